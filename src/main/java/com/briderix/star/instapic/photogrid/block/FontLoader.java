package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.graphics.Typeface;

class FontLoader {

    /**
     * The font from the assets; without a context or a font name, the default typeface.
     */
    static Typeface loadTypeface(Context context, String fontName) {
        if (context == null || fontName == null) {
            return Typeface.DEFAULT;
        }
        return Typeface.createFromAsset(context.getAssets(), fontName);
    }
}
