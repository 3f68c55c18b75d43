/*
 * Dialog button handler with two modes, chosen by which constructor built it: in the collage
 * editor it removes one image object from the collage view, otherwise it deletes the saved preview
 * file and closes the preview screen.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {
	DeleteClickListener(ImagePreviewActivity a, Dialog d) {
		activity = a;
		dialog = d;
	}

	/**
	 * In the editor: the button removes target from the collage.
	 */
	DeleteClickListener(CollageEditActivity e, Object t, Dialog d) {
		activity = null;
		editor = e;
		target = t;
		dialog = d;
	}

	public void onClick(View v) {
		dialog.dismiss();
		// Only the editor constructor sets editor, so a non-null editor selects the collage path;
		// invalidate redraws the view without the removed image.
		if (editor != null) {
			editor.collageView.getImages().remove(target);
			editor.collageView.invalidate();
			return;
		}
		// The toast appears only when File.delete reports success, but the activity finishes
		// either way.
		File file = new File(ImagePreviewActivity.filePath);
		if (file.delete())
			Toast.makeText(activity, "Creation deleted.",
					Toast.LENGTH_SHORT).show();
		activity.finish();
	}

	final ImagePreviewActivity activity;
	private CollageEditActivity editor;
	private Object target;
	private final Dialog dialog;
}
