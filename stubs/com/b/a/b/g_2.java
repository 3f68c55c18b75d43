// Stand-in for Universal Image Loader's (obfuscated) ImageLoader: hands on to the real ImageLoader singleton,
// initialising it lazily with the default configuration on the first display call.
package com.b.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import com.b.a.b.f.c;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class g_2 {

    private static final g_2 INSTANCE = new g_2();

    private g_2() {
    }

    public static g_2 a() {
        return INSTANCE;
    }

    public void a(String uri, ImageView view, d_2 options) {
        a(uri, view, options, null);
    }

    public void a(String uri, ImageView view, d_2 options, c listener) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext()));
        }
        SimpleImageLoadingListener wrapped = null;
        if (listener != null) {
            wrapped = new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
                    listener.a(imageUri, v, loadedImage);
                }
            };
        }
        loader.displayImage(uri, view, options.options, wrapped);
    }

    public void b() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearMemoryCache();
        }
    }

    public void c() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearDiskCache();
        }
    }

    public void d() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().stop();
        }
    }
}
