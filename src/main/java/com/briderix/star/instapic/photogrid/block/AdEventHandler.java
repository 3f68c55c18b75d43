/*
 * Native-ad listener for GalleryActivity that, when an ad finishes loading, shows it through the
 * host only if it is the host's currentAd. Its other callbacks do nothing.
 */
package com.briderix.star.instapic.photogrid.block;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Ad listener that shows the host's current ad when it is reported.
 */
class AdEventHandler implements com.facebook.ads.NativeAdListener {
    final GalleryActivity host;

    AdEventHandler(GalleryActivity host)
    {
    	this.host = host;
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
		// A reference comparison, so a load event from an ad the host has since replaced is
		// ignored.
		if(host.currentAd != null && host.currentAd == ad)
		{
			host.showAd(host.currentAd);
		}
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
