package com.briderix.star.instapic.photogrid.block;

/**
 * Ubhais flips vertically, Aaadis horizontally (see CollageEditActivity.flipBitmap).
 */
public enum FlipDirection {
    Ubhais,
    Aaadis
}
