/*
 * Copies a seek bar's progress into CollageEditActivity.brushSize and into the collage view's
 * brush size.
 */
package com.briderix.star.instapic.photogrid.block;

import android.widget.SeekBar;

class BrushSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditActivity owner;
    BrushSizeChangeListener(CollageEditActivity owner){
        this.owner = owner;
    }

    public void onProgressChanged(SeekBar seekBar,
                                  int progress, boolean fromUser)
    {
        // Sets a floor of 10, so progress 3 gives a brush of 10 while 25 stays 25. Nothing here
        // caps the top; only the seek bar's max does.
        if(progress <10) {
            progress=10;
        }
        owner.brushSize =  progress;
        owner.collageView.setBrushSize( owner.brushSize);
    }

    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }
}
