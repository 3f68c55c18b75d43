package com.briderix.star.instapic.photogrid.block;

import com.facebook.ads.a_2;

class NativeAdListener implements com.facebook.ads.at {
    final ShareActivity owner;
    NativeAdListener(ShareActivity owner){
        this.owner = owner;
    }
    public void a(a_2 ad) {
        // Only the ad the activity currently holds is shown; callbacks for a replaced ad are
        // ignored.
        if(owner.nativeAd != null && owner.nativeAd == ad) {
            owner.showNativeAd(owner.nativeAd);
        }
    }

    public void b(a_2 ad) {
    }

    public void a(a_2 ad, com.facebook.ads.i error) {
    }

    public void c(a_2 ad) {
    }

    public void d(a_2 ad) {
    }
}
