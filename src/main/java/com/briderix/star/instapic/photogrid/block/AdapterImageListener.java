/*
 * Image-loading callback that GridAdapter attaches to each thumbnail request; it passes completion
 * straight to the library's default handling and keeps a reference to the adapter.
 */
package com.briderix.star.instapic.photogrid.block;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AdapterImageListener extends SimpleImageLoadingListener {
	AdapterImageListener(GridAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
	final GridAdapter adapter;
}
