/*
 * Receives the colour dialog's answer: OK stores the colour on the editing activity and paints the
 * text editor's background with it, while cancel changes nothing.
 */
package com.briderix.star.instapic.photogrid.block;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditActivity owner;
    BackgroundColorPickListener(CollageEditActivity owner){
        this.owner = owner;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.backgroundColor = color;
        owner.textEditor.setBackgroundColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
