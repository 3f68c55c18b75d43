/*
 * Button handler that, when MainActivity allows navigation, opens the collage editor with a
 * slide-down transition and then asks the activity to show its native ad.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
	OpenEditorClickListener(MainActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		if (activity.canNavigate()) {
			Intent intent = new Intent(activity, CollageEditActivity.class);
			activity.startActivity(intent);
			// The transition must follow startActivity to apply to this launch.
			activity.overridePendingTransition(R.anim.activity_down_in,
					R.anim.activity_down_out);
			activity.showNativeAd();
		}
	}

	final MainActivity activity;
}
