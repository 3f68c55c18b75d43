/*
 * Button handler in MainActivity that asks for confirmation before leaving for the store, using a
 * cancelable Yes/No dialog whose buttons are PlayStoreYesListener and PlayStoreNoListener; each
 * button gets this listener so it can reach the activity.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.AlertDialog;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
	MoreAppsClickListener(MainActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("More Application");
		builder.setMessage("Are you sure want to go on play store ?");
		builder.setCancelable(true);
		builder.setPositiveButton("Yes", new PlayStoreYesListener(this));
		builder.setNegativeButton("No", new PlayStoreNoListener(this));
		builder.create().show();
	}

	final MainActivity activity;
}
