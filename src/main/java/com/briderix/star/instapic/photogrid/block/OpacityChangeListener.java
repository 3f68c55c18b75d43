package com.briderix.star.instapic.photogrid.block;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditActivity owner;
    OpacityChangeListener(CollageEditActivity owner){
        this.owner = owner;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // The progress (0 to 255) scales the alpha of the chosen background colour, so no
        // background stays transparent.
        int alpha = Color.alpha(owner.backgroundColor) * progress / 255;
        owner.textEditor.setBackgroundColor((alpha << 24) | (owner.backgroundColor & 0xffffff));
    }

    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }
}
