package com.briderix.star.instapic.photogrid.block;

import com.facebook.ads.a_2;

class FacebookAdListener implements com.facebook.ads.at {
	FacebookAdListener(ImagePreviewActivity i) {
		activity = i;
	}

	public void a(a_2 arg0) {
		// Acts only when the callback's ad is the activity's current nativeAd, so callbacks for a
		// replaced ad are ignored.
		if (activity.nativeAd != null && activity.nativeAd == arg0)
			activity.showAd(activity.nativeAd);
	}

	public void a(a_2 arg0, com.facebook.ads.i arg1) {

	}

	public void b(a_2 arg0) {

	}

	public void c(a_2 arg0) {

	}

	public void d(a_2 arg0) {

	}

	final ImagePreviewActivity activity;
}
