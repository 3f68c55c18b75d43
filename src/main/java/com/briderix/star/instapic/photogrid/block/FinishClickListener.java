/*
 * Dialog button handler that closes MainActivity; any exception thrown by finish is caught and
 * discarded, so the click cannot crash the dialog.
 */
package com.briderix.star.instapic.photogrid.block;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
	FinishClickListener(MainActivity a) {
		activity = a;
	}

	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int which) {
		try {
			activity.finish();
			return;
		} catch (Exception ignored) {
		}
	}

	final MainActivity activity;
}
