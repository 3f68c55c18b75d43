/*
 * Forwards an AdMob ad's close event to BannerActivity.onAdFinished; it overrides no other
 * AdListener callback.
 */
package com.briderix.star.instapic.photogrid.block;

import com.google.android.gms.ads.AdListener;

class BannerCloseListener extends AdListener {
    final BannerActivity owner;
    BannerCloseListener(BannerActivity owner){
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
    	owner.onAdFinished();
    }
}
