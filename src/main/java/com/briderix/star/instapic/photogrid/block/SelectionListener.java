package com.briderix.star.instapic.photogrid.block;

/**
 * Told which frame (by drawable id), texture row (by position) or sticker (by drawable id) was
 * tapped.
 */
public interface SelectionListener {
    void onTextureSelected(int frameResId);

    void onTextureRowSelected(int position);

    void onStickerSelected(int drawableId);
}
