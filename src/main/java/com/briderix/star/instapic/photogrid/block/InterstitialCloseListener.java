/*
 * Ad listener that hands control back to ImagePreviewActivity once the interstitial is closed, by
 * calling its resumeAfterAd method.
 */
package com.briderix.star.instapic.photogrid.block;

import com.google.android.gms.ads.AdListener;

//google ad listeners

class InterstitialCloseListener extends AdListener {
	InterstitialCloseListener(ImagePreviewActivity act) {
		super();
		this.activity = act;
	}

	public void onAdClosed() {
		activity.resumeAfterAd();
	}

	final ImagePreviewActivity activity;
}
