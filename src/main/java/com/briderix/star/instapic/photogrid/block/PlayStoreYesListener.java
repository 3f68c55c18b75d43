/*
 * "Yes" handler for the store confirmation: when a network is available it opens
 * AppConfig.publisherSearchUrl with a view intent, and otherwise it shows a toast asking the user
 * to check the connection.
 */
package com.briderix.star.instapic.photogrid.block;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class PlayStoreYesListener implements DialogInterface.OnClickListener {
	PlayStoreYesListener(MoreAppsClickListener a) {
		super();
		moreAppsListener = a;
	}

	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int which) {
		try {
			if (AppConfig.isNetworkAvailable(moreAppsListener.activity
					.getApplicationContext())) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(AppConfig.publisherSearchUrl));
				// If no installed app can open the link, the ActivityNotFoundException is
				// swallowed and nothing visible happens.
				try {
					moreAppsListener.activity.startActivity(intent);
				} catch (ActivityNotFoundException ignored) {
				}
			} else {
				Toast.makeText(
						moreAppsListener.activity.getApplicationContext(),
						"Please Cheack Your Internet Connection !!!",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception ignored) {
		}
	}

	final MoreAppsClickListener moreAppsListener;
}
