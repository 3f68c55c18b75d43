/*
 * Applies an effect to a bitmap off the main thread for BannerActivity and shows a non-cancelable
 * loading dialog while it works. onPreExecute builds and shows the dialog, doInBackground hands
 * the item to owner.effectProcessor, and onPostExecute puts a non-null result into previewView and
 * closes the dialog.
 */
package com.briderix.star.instapic.photogrid.block;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.a.squre.star.effects.EffectItem;

class BitmapLoadTask extends AsyncTask<EffectItem, Void, Bitmap> {
    final  BannerActivity owner;
    private LoadingDialog loadingDialog;
    BitmapLoadTask(BannerActivity owner){
        this.owner = owner;
    }
    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(owner);
        loadingDialog.setMessage("Loading Effect...");
        loadingDialog.show();
    }

    @Override
    protected Bitmap doInBackground(EffectItem... params) {
        return processBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showResult(result);
    }

    protected Bitmap processBitmap(EffectItem... params) {
        // Only params[0] is used, and the string "0" is always passed. An execute call with no
        // items throws ArrayIndexOutOfBoundsException here.
        return owner.effectProcessor.applyEffect(params[0], "0");
    }

    protected void showResult(Bitmap bitmap) {
        if(bitmap != null) {
            owner.previewView.setBitmap(bitmap);
        }

        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
