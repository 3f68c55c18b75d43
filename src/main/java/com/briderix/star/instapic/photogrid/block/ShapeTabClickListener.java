/*
 * Switches CollageEditActivity's text panel to the font grid. styleImage gets the highlight
 * background, the other five toolbar images return to the selector, and the keyboard is hidden.
 * Only fontGrid is left visible. Each click builds a fresh FontAdapter over owner.fontPaths,
 * stores it in owner.fontAdapter and attaches it to fontGrid.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class ShapeTabClickListener implements View.OnClickListener {
    final CollageEditActivity owner;

    ShapeTabClickListener(CollageEditActivity owner){
        this.owner = owner;
    }

    public void onClick(View v)
    {
        owner.fontImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.styleImage.setBackgroundResource(R.color.btncolorbackgrounds);
        owner.colorImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.backgroundImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.alignImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.saveImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        CollageEditActivity.hideKeyboard(owner, owner.textEditor);
        owner.fontGrid.setVisibility (View.VISIBLE );
        owner.fontColumnGrid.setVisibility (View.GONE );
        owner.textColorGrid.setVisibility (View.GONE );
        owner.fontColorLayout.setVisibility (View.GONE );
        owner.fontAdapter = new FontAdapter(owner, R.layout.vivoabb, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
