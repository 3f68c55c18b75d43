/*
 * Commits the text typed in CollageEditActivity's editor as a new locked item on the collage.
 * Empty text only shows a toast. Otherwise the editor loses focus, the save button is highlighted,
 * the keyboard is hidden and free-hand drawing is turned off. The editor is then rendered to a
 * bitmap, added as an item, refreshed at the collage bitmap's size, and the font dialog is closed.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    TextDoneClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public  void onClick(View v)
    {
        // Only a length of zero is rejected, so text made only of spaces still passes.
        if (owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        }else {
            if (owner.isBold = true) {
                owner.isBold = false;
            }
            owner.textEditor.setFocusableInTouchMode(false);
            owner.textEditor.setFocusable(false);
            owner.textEditor.clearFocus();
            owner.fontImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
            owner.styleImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
            owner.colorImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
            owner.backgroundImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
            owner.alignImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
            owner.saveImage.setBackgroundResource(R.color.btncolorbackgrounds);
            CollageEditActivity.hideKeyboard(owner, owner.textEditor);
            owner.collageView.setFreHandDrawMode(false);
            ImageCropper textItem = new ImageCropper(CollageEditActivity.viewToBitmap(owner.textEditor), owner.getResources());

            owner.collageView.addItem(textItem);
            textItem.setClipToPath(false);
            textItem.setLocked(true);
            // refreshItems receives the collage bitmap's width and height as a two-element array,
            // for example {1080, 1080} for a 1080x1080 bitmap, so getBitmap must not return null
            // here.
            int[] size = new int[2];
            size[0] = owner.collageView.getBitmap().getWidth();
            size[1] = owner.collageView.getBitmap().getHeight();
            owner.collageView.refreshItems(owner, true, size);
            owner.collageView.invalidate();
            owner.fontDialog.dismiss();
        }
    }
}
