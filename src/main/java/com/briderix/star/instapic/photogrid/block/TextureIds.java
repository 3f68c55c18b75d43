package com.briderix.star.instapic.photogrid.block;

/**
 * The texture tiles, the frame sets, and each frame's slots. A slot is a polygon in the frame
 * bitmap's pixels (the frames are 600 x 600 and transparent exactly inside their slots); its
 * anchor is the centre of the polygon's bounding box.
 */
public class TextureIds {

    public static int[] textureResIds = {R.drawable.texture_wood, R.drawable.texture_check, R.drawable.texture_dots};

    public static int[] defaultSet = {R.drawable.frame_two, R.drawable.frame_three, R.drawable.frame_four};
    public static int[] set339 = {R.drawable.frame_three, R.drawable.frame_two};
    public static int[] set449 = {R.drawable.frame_four, R.drawable.frame_two};

    private static final float[][][] TWO_SLOTS = {
            {{20, 20}, {290, 20}, {290, 580}, {20, 580}},
            {{310, 20}, {580, 20}, {580, 580}, {310, 580}}};
    private static final float[][][] THREE_SLOTS = {
            {{20, 20}, {580, 20}, {580, 290}, {20, 290}},
            {{20, 310}, {290, 310}, {290, 580}, {20, 580}},
            {{310, 310}, {580, 310}, {580, 580}, {360, 580}}};
    private static final float[][][] FOUR_SLOTS = {
            {{20, 20}, {290, 20}, {290, 290}, {20, 290}},
            {{310, 20}, {580, 20}, {580, 290}, {310, 290}},
            {{20, 310}, {290, 310}, {290, 580}, {20, 580}},
            {{310, 310}, {580, 310}, {580, 580}, {310, 580}}};

    /**
     * Per slot, its polygon; a frame that is not one of these (such as 0, no frame) has none.
     */
    public static float[][][] getFrameOutlines(int frame) {
        if (frame == R.drawable.frame_two) {
            return TWO_SLOTS;
        } else if (frame == R.drawable.frame_three) {
            return THREE_SLOTS;
        } else if (frame == R.drawable.frame_four) {
            return FOUR_SLOTS;
        }
        return new float[0][][];
    }

    /**
     * Per slot, its anchor {x, y}.
     */
    public float[][] getFrameCorners(int frame) {
        float[][][] outlines = getFrameOutlines(frame);
        float[][] anchors = new float[outlines.length][];
        for (int i = 0; i < outlines.length; i++) {
            float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
            for (float[] point : outlines[i]) {
                left = Math.min(left, point[0]);
                right = Math.max(right, point[0]);
                top = Math.min(top, point[1]);
                bottom = Math.max(bottom, point[1]);
            }
            anchors[i] = new float[]{(left + right) / 2, (top + bottom) / 2};
        }
        return anchors;
    }
}
