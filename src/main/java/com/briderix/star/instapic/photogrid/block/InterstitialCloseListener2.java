/*
 * Calls BannerActivity.onAdFinished when an AdMob ad closes, the same action BannerCloseListener
 * takes.
 */
package com.briderix.star.instapic.photogrid.block;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener2 extends AdListener {
    final BannerActivity owner;

    InterstitialCloseListener2(BannerActivity owner){
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.onAdFinished();
    }
}
