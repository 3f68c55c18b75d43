package com.briderix.star.instapic.photogrid.block;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Handed to the image loader for each grid cell; its only override defers to the superclass.
 */
class AdapterImageListener extends com.b.a.b.f.c {
	AdapterImageListener(GridAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		super.a(imageUri, view, loadedImage);
	}
	final GridAdapter adapter;
}
