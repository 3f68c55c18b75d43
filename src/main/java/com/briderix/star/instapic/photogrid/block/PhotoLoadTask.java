/*
 * Passes the path unchanged through the background step, so that addPathSticker runs with it on
 * the main thread.
 */
package com.briderix.star.instapic.photogrid.block;

import android.os.AsyncTask;

/**
 * Puts the picked photo into the selected slot (request 100).
 */
class PhotoLoadTask extends AsyncTask<String, Void, String> {
    final CollageEditActivity owner;
    PhotoLoadTask(CollageEditActivity owner){
        this.owner = owner;
    }

    @Override
    protected String doInBackground(String... params) {
        // Expects exactly one argument; calling execute() with none makes this throw.
        return params[0];
    }

    @Override
    protected void onPostExecute(String path) {
        owner.addPathSticker(path);
    }
}
