/*
 * An immutable pair of touch coordinates, set once in the constructor and only read afterwards
 * through the two getters.
 */
package com.briderix.star.instapic.photogrid.block;

/**
 * A touch point in CollageView coordinates.
 */
public class TouchInfo {
    private final float x;
    private final float y;

    public TouchInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
