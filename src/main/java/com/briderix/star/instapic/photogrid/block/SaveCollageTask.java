package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Writes the finished collage as a PNG into AppConfig.effectsDir, then opens the share screen.
 */
class SaveCollageTask extends AsyncTask<Void, Void, String> {
	SaveCollageTask(Context context, CollageEditActivity activity, Bitmap bitmap) {
		this.context = context;
		this.activity = activity;
		this.bitmap = bitmap;
	}

	/**
	 * Returns the saved file's path, or null when writing fails.
	 */
	@Override
	protected String doInBackground(Void... params) {
		return FileUtils.savePng(bitmap, AppConfig.effectsDir, "collage_");
	}

	@Override
	protected void onPostExecute(String path) {
		if (path != null) {
			Intent intent = new Intent(activity, ShareActivity.class);
			intent.putExtra("imagePath", path);
			activity.startActivity(intent);
		} else {
			Toast.makeText(context, "Something Wrong Please Try Again !!!",
					Toast.LENGTH_SHORT).show();
		}
	}

	private final Context context;
	private final CollageEditActivity activity;
	private final Bitmap bitmap;
}
