// Stand-in for the Facebook Audience Network SDK's NativeAdListener; nothing ever calls it.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
