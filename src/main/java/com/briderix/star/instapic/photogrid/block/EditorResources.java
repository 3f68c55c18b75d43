package com.briderix.star.instapic.photogrid.block;

import android.graphics.Color;

/**
 * The sticker sets of the sticker dialog's tabs, and the colours of the text dialog. In colors,
 * #123123 and #f2f1f0 are the special values CollageEditActivity tests for (custom colour, no
 * background).
 */
public class EditorResources {

    public static int[] firstStickers = {R.drawable.sticker_first_1, R.drawable.sticker_first_2};
    public static int[] secondStickers = {R.drawable.sticker_second_1, R.drawable.sticker_second_2};
    public static int[] thirdStickers = {R.drawable.sticker_third_1, R.drawable.sticker_third_2};
    public static int[] fourthStickers = {R.drawable.sticker_fourth_1, R.drawable.sticker_fourth_2};
    public static int[] fifthStickers = {R.drawable.sticker_fifth_1, R.drawable.sticker_fifth_2};
    public static int[] sixthStickers = {R.drawable.sticker_sixth_1, R.drawable.sticker_sixth_2};
    public static int[] seventhStickers = {R.drawable.sticker_seventh_1, R.drawable.sticker_seventh_2};
    public static int[] eighthStickers = {R.drawable.sticker_eighth_1, R.drawable.sticker_eighth_2};
    public static int[] ninthStickers = {R.drawable.sticker_ninth_1, R.drawable.sticker_ninth_2};

    public static int[] colors = {Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.GRAY, Color.parseColor("#ff9800")};
}
