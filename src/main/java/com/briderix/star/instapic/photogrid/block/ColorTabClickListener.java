/*
 * Switches CollageEditActivity's text panel to its column color grid. colorImage gets the
 * highlight background, the other five toolbar images go back to the selector, the keyboard is
 * hidden, and only fontColumnGrid stays visible. Each click builds a new ColumnColorAdapter over
 * EditorResources.colors, stores it on the owner and attaches it to the grid.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class ColorTabClickListener implements View.OnClickListener {
    final CollageEditActivity owner;

    ColorTabClickListener(CollageEditActivity owner){
        this.owner = owner;
    }

    public void onClick(View v)
    {
        owner.fontImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.styleImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.colorImage.setBackgroundResource(R.color.btncolorbackgrounds);
        owner.backgroundImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.alignImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.saveImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        CollageEditActivity.hideKeyboard(owner, owner.textEditor);
        owner.fontGrid.setVisibility (View.GONE );
        owner.fontColumnGrid.setVisibility (View.VISIBLE );
        owner.textColorGrid.setVisibility (View.GONE );
        owner.fontColorLayout.setVisibility (View.GONE );
        owner.columnColorAdapter = new ColumnColorAdapter(owner, R.layout.vivoabe, EditorResources.colors, owner);
        owner.fontColumnGrid.setAdapter(owner.columnColorAdapter);
    }
}
