/*
 * Native ad callback for ImagePreviewActivity that shows the ad once it loads; errors, clicks,
 * impressions and media downloads are received and ignored.
 */
package com.briderix.star.instapic.photogrid.block;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class FacebookAdListener implements com.facebook.ads.NativeAdListener {
	FacebookAdListener(ImagePreviewActivity i) {
		activity = i;
	}

	public void onAdLoaded(Ad ad) {
		// The identity check shows only the ad the activity currently holds, not one from an
		// earlier request.
		if (activity.nativeAd != null && activity.nativeAd == ad)
			activity.showAd(activity.nativeAd);
	}

	public void onError(Ad ad, AdError error) {

	}

	public void onAdClicked(Ad ad) {

	}

	public void onLoggingImpression(Ad ad) {

	}

	public void onMediaDownloaded(Ad ad) {

	}

	final ImagePreviewActivity activity;
}
