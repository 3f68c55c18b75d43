/*
 * A thin ImageView whose drawable is the only storage. The bitmap passed to setBitmap is the same
 * bitmap getBitmap later returns.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the photo with the current effect; getBitmap gives it back for saving.
 */
public class EffectPreviewView extends ImageView {

    public EffectPreviewView(Context context) {
        super(context);
    }

    public EffectPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap b) {
        setImageBitmap(b);
    }

    public Bitmap getBitmap() {
        // Returns null until an image is set. The cast expects the drawable to be a
        // BitmapDrawable, which setImageBitmap produces.
        return getDrawable() == null ? null : ((BitmapDrawable) getDrawable()).getBitmap();
    }
}
