/*
 * Ad listener for MainActivity that loads a new interstitial ad as soon as the shown one is
 * closed.
 */
package com.briderix.star.instapic.photogrid.block;

import com.google.android.gms.ads.AdListener;

class ExitAdListener extends AdListener {
	ExitAdListener(MainActivity a) {
		super();
		activity = a;
	}

	public void onAdClosed() {
		activity.loadInterstitialAd();
	}

	final MainActivity activity;
}
