/*
 * Click handler for a dialog button in ImagePreviewActivity that closes the dialog first and then
 * asks the activity to continue editing.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.Dialog;
import android.view.View;

class ContinueClickListener implements View.OnClickListener {
	ContinueClickListener(ImagePreviewActivity a, Dialog d) {
		activity = a;
		dialog = d;
	}

	public void onClick(View v) {
		dialog.dismiss();
		activity.continueEditing();
	}

	final ImagePreviewActivity activity;
	private final Dialog dialog;
}
