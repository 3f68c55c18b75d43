package com.briderix.star.instapic.photogrid.block;

import com.facebook.ads.a_2;

class AdLoadedListener implements com.facebook.ads.aa {
    final MainActivity owner;
    AdLoadedListener(MainActivity owner){
        this.owner = owner;
    }
    public void a(a_2 ad, com.facebook.ads.i error) {
    }

    public void a(a_2 ad) {
    }

    public void b(a_2 ad) {
    }

    public void c(a_2 ad) {
    }

    public void d(a_2 ad) {
    }

    /**
     * Only callback e acts: it calls a on interstitialAd, cancels the pending timeout and marks
     * adLoaded.
     */
    public void e(a_2 ad) {
        owner.interstitialAd.a();
        owner.handler.removeCallbacks(owner.timeoutRunnable);
        owner.adLoaded = true;
    }
}
