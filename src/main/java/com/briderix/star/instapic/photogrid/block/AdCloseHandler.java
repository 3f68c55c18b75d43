package com.briderix.star.instapic.photogrid.block;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Ad control listener implementation.
 */
class AdCloseHandler implements com.facebook.ads.InterstitialAdListener {
    final GalleryActivity host;

    AdCloseHandler(GalleryActivity host)
    {this.host = host;}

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
     * This destroys the ad controller, drops pending idleTask posts on host.handler, then marks the
     * ad dismissed. The other callbacks do nothing.
     */
    public void onInterstitialDismissed(Ad ad) {
		host.adController.destroy();
		host.handler.removeCallbacks(host.idleTask);
		host.adDismissed = true;
    }
}
