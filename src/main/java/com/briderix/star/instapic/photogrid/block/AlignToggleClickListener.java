package com.briderix.star.instapic.photogrid.block;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles text alignment, keeping its state in alignmentIndex and its icon on alignImage.
 */
class AlignToggleClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    AlignToggleClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    /**
     * alignmentIndex must be 1, 2 or 3; any other value leaves alignment and icon unchanged, and
     * only the tab backgrounds are reset.
     */
    public void onClick(View v)
    {
        // alignImage gets the highlighted background; the others return to the selector.
        owner.fontImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.styleImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.colorImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.backgroundImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.alignImage.setBackgroundResource(R.color.btncolorbackgrounds);
        owner.saveImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);

        // cycles the alignment: center -> left -> right -> center
        if (owner.alignmentIndex == 1)
        {
            owner.alignmentIndex = 2;
            owner.textEditor.setGravity(Gravity.LEFT);
            owner.alignImage.setImageResource(R.drawable.ic_text_lib_align_left);
        }
        else if (owner.alignmentIndex == 2)
        {
            owner.alignmentIndex = 3;
            owner.textEditor.setGravity(Gravity.RIGHT );
            owner.alignImage.setImageResource(R.drawable.ic_text_lib_align_right);
        }
        else if (owner.alignmentIndex == 3)
        {
            owner.alignmentIndex = 1;
            owner.textEditor.setGravity(Gravity.CENTER );
            owner.alignImage.setImageResource(R.drawable.middle);
        }
    }
}
