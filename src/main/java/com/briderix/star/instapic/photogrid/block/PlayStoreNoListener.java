/*
 * "No" button handler for the store confirmation dialog; it cancels the dialog and leaves the user
 * in the app.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.DialogInterface;

class PlayStoreNoListener implements DialogInterface.OnClickListener {
	PlayStoreNoListener(MoreAppsClickListener a) {
		super();
		moreAppsListener = a;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

	final MoreAppsClickListener moreAppsListener;
}
