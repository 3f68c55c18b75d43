/*
 * Button handler that, when MainActivity allows navigation, opens the gallery with a slide-down
 * transition and then shows an interstitial ad; otherwise the tap does nothing.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener implements View.OnClickListener {
	OpenGalleryClickListener(MainActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		if (activity.canNavigate()) {
			Intent intent = new Intent(activity, GalleryActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.activity_down_in,
					R.anim.activity_down_out);
			activity.showInterstitialAd();
		}
	}

	final MainActivity activity;
}
