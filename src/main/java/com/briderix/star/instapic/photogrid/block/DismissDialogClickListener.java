/*
 * Click handler that closes the given dialog and does nothing else, keeping the MainActivity it
 * was built for.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	DismissDialogClickListener(MainActivity a, Dialog d) {
		activity = a;
		dialog = d;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}

	final MainActivity activity;
	private final Dialog dialog;
}
