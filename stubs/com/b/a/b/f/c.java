// Stand-in for Universal Image Loader's (obfuscated) loading listener: told when an image has been loaded.
package com.b.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public class c {

    public c() {
    }

    public void a(String imageUri, View view, Bitmap loadedImage) {
    }
}
