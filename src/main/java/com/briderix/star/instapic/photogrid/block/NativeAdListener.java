/*
 * Shows ShareActivity's native ad once it has loaded; every other callback is empty.
 */
package com.briderix.star.instapic.photogrid.block;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class NativeAdListener implements com.facebook.ads.NativeAdListener {
    final ShareActivity owner;
    NativeAdListener(ShareActivity owner){
        this.owner = owner;
    }
    public void onAdLoaded(Ad ad) {
        // The identity check ignores a load callback for any ad other than the one owner.nativeAd
        // currently holds, for example one replaced before it finished loading.
        if(owner.nativeAd != null && owner.nativeAd == ad) {
            owner.showNativeAd(owner.nativeAd);
        }
    }

    public void onAdClicked(Ad ad) {
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
