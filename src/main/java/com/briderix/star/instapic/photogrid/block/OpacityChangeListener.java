package com.briderix.star.instapic.photogrid.block;

import android.widget.SeekBar;

class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditActivity owner;
    OpacityChangeListener(CollageEditActivity owner){
        this.owner = owner;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // The progress (0 to 255) becomes the alpha of the chosen background colour.
        owner.textEditor.setBackgroundColor((progress << 24) | (owner.backgroundColor & 0xffffff));
    }

    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }
}
