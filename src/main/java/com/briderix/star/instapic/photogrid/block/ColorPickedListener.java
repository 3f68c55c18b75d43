package com.briderix.star.instapic.photogrid.block;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves the picked colour as the text colour ("color_2") or as the brush colour ("color_1"), which
 * also goes to the canvas at once.
 */
class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditActivity owner;
    private final SharedPreferences prefs;
    ColorPickedListener(CollageEditActivity owner, SharedPreferences prefs){
        this.owner = owner;
        this.prefs = prefs;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (owner.isTextColorMode) {
            prefs.edit().putInt("color_2", color).apply();
        } else {
            prefs.edit().putInt("color_1", color).apply();
            owner.collageView.setDrawColor(color);
        }
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
