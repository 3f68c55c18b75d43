/*
 * Share button handler that sends the activity's image as a JPEG stream, with its share text,
 * through an ACTION_SEND intent, and shows a short "Sorry" toast if building or starting the
 * intent throws.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ShareClickListener implements View.OnClickListener {
	ShareClickListener(ShareActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		try {
			final Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			shareIntent.setType("image/jpeg");
			// createFileUri turns imagePath into the Uri that receiving apps read; if no app can
			// handle the send, startActivity throws and the toast appears.
			shareIntent.putExtra(Intent.EXTRA_STREAM,
					activity.createFileUri(activity.getApplicationContext(),
							activity.imagePath));

			shareIntent.putExtra(Intent.EXTRA_TEXT, activity.shareText);
			activity.startActivity(shareIntent);

		} catch (Exception e) {
			Toast.makeText(activity.getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
		}
	}

	final ShareActivity activity;
}
