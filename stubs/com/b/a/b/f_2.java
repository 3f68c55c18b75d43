// Stand-in for Universal Image Loader's (obfuscated) display options builder: hands on to DisplayImageOptions.Builder.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {

    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().cacheInMemory(true);

    public f_2() {
    }

    public f_2 b(int resId) {
        builder.showImageOnLoading(resId);
        return this;
    }

    public f_2 d(int resId) {
        builder.showImageForEmptyUri(resId);
        return this;
    }

    public f_2 c(int resId) {
        builder.showImageOnFail(resId);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
