package com.briderix.star.instapic.photogrid.block;

/**
 * The stickers the sticker dialog opens on.
 */
public class StickerData {

    public static int[] items = {R.drawable.sticker_items_1, R.drawable.sticker_items_2};
}
