package com.briderix.star.instapic.photogrid.block;

import android.os.AsyncTask;

/**
 * Puts a new photo (another pick, or the effected one) in place of the tapped photo, in its slot.
 */
class ImagePathLoadTask extends AsyncTask<String, Void, String> {
    final CollageEditActivity owner;
    private final String path;
    ImagePathLoadTask(CollageEditActivity owner, String path){
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected String doInBackground(String... params) {
        return path;
    }

    @Override
    protected void onPostExecute(String path) {
        owner.addClippedSticker(path, owner.selectedObject.getPath(), owner.selectedObject);
    }
}
