/*
 * Switches CollageEditActivity's text panel to the text color grid. backgroundImage gets the
 * highlight background, the other five toolbar images return to the selector, and the keyboard is
 * hidden. fontGrid and fontColumnGrid are hidden and textColorGrid and fontColorLayout are shown.
 * A fresh TextColorAdapter over EditorResources.colors then replaces owner.textColorAdapter and is
 * attached to textColorGrid.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    FontTabClickListener(CollageEditActivity owner){
        this.owner = owner;
    }

    public void onClick(View v)
    {
        owner.fontImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.styleImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.colorImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.backgroundImage.setBackgroundResource(R.color.btncolorbackgrounds);
        owner.alignImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.saveImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        CollageEditActivity.hideKeyboard(owner, owner.textEditor);
        owner.fontGrid.setVisibility (View.GONE );
        owner.fontColumnGrid.setVisibility (View.GONE );
        owner.textColorGrid.setVisibility (View.VISIBLE );
        owner.fontColorLayout.setVisibility (View.VISIBLE );
        owner.textColorAdapter = new TextColorAdapter(owner, R.layout.vivoabe, EditorResources.colors, owner);
        owner.textColorGrid.setAdapter(owner.textColorAdapter);
    }
}
