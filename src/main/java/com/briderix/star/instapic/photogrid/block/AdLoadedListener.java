/*
 * Listens to a Facebook interstitial for MainActivity; every callback except dismissal is empty,
 * so errors, loads, clicks, impressions and display change nothing. Dismissal changes state shared
 * with MainActivity: its interstitialAd, handler, timeoutRunnable and adLoaded flag.
 */
package com.briderix.star.instapic.photogrid.block;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class AdLoadedListener implements com.facebook.ads.InterstitialAdListener {
    final MainActivity owner;
    AdLoadedListener(MainActivity owner){
        this.owner = owner;
    }
    public void onError(Ad ad, AdError error) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Only onInterstitialDismissed acts: it destroys interstitialAd, cancels the pending timeout
     * and marks adLoaded.
     */
    public void onInterstitialDismissed(Ad ad) {
        owner.interstitialAd.destroy();
        // Removing timeoutRunnable from owner.handler keeps it from running later on that handler.
        owner.handler.removeCallbacks(owner.timeoutRunnable);
        owner.adLoaded = true;
    }
}
