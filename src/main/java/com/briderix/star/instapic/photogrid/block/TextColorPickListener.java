/*
 * Applies the colour confirmed in the AmbilWarna picker to the owning activity's text editor;
 * cancelling leaves the current text colour unchanged.
 */
package com.briderix.star.instapic.photogrid.block;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditActivity owner;
    TextColorPickListener(CollageEditActivity owner){
        this.owner = owner;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textEditor.setTextColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
