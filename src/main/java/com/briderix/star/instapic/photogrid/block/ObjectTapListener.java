package com.briderix.star.instapic.photogrid.block;

/**
 * Told by CollageView about taps: on a placed item, or on an empty slot of the frame.
 */
public interface ObjectTapListener {
    void onObjectTapped(Object target, TouchInfo touchInfo, int degree);

    /**
     * slot is 1-based.
     */
    void onFrameSelected(int frameResId, int slot);
}
