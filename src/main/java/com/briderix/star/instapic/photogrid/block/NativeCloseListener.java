/*
 * When an AdMob ad closes, asks CollageEditActivity to load its interstitial again through
 * loadInterstitialAd.
 */
package com.briderix.star.instapic.photogrid.block;

import com.google.android.gms.ads.AdListener;

class NativeCloseListener extends AdListener {
    final CollageEditActivity owner;
    NativeCloseListener(CollageEditActivity owner){
        this.owner = owner;
    }
    @Override
    public void onAdClosed() {
        owner.loadInterstitialAd();
    }
}
