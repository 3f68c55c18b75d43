package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the photo with the current effect and keeps that bitmap for saving.
 */
public class EffectPreviewView extends ImageView {

    private Bitmap bitmap;

    public EffectPreviewView(Context context) {
        super(context);
    }

    public EffectPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap b) {
        bitmap = b;
        setImageBitmap(b);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
