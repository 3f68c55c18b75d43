package com.briderix.star.instapic.photogrid.block;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.a.squre.star.model.ImageItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Grid of the saved collages (PNG files in AppConfig.effectsDir), newest first.
 */
public class GalleryActivity extends Activity {
	/**
	 * Same order as the adapter, since ImageItemClickListener indexes it by grid position.
	 */
	ArrayList<ImageItem> items = new ArrayList<ImageItem>();
	private ThumbAdapter adapter;

	com.facebook.ads.NativeAd currentAd;
	com.facebook.ads.InterstitialAd adController;
	final Handler handler = new Handler();
	final Runnable idleTask = new IdleTask(this);
	boolean adDismissed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);

		GridView grid = (GridView) findViewById(R.id.gallery_grid);
		grid.setEmptyView(findViewById(R.id.gallery_empty));
		adapter = new ThumbAdapter(this, items);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new ImageItemClickListener(this));

		currentAd = new com.facebook.ads.NativeAd(this, "YOUR_PLACEMENT_ID");
		currentAd.setAdListener(new AdEventHandler(this));
		currentAd.loadAd();

		adController = new com.facebook.ads.InterstitialAd(this, "YOUR_PLACEMENT_ID");
		adController.setAdListener(new AdCloseHandler(this));
		adController.loadAd();
		handler.postDelayed(idleTask, 8000);
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadItems();
	}

	/**
	 * A missing folder gives an empty list.
	 */
	private void loadItems() {
		items.clear();
		File[] files = new File(AppConfig.effectsDir).listFiles(new PngFileFilter(this));
		if (files != null) {
			Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
			for (File f : files)
				items.add(new ImageItem(f.getAbsolutePath()));
		}
		adapter.notifyDataSetChanged();
	}

	void closeList() {
		finish();
	}

	/**
	 * Called when the native ad loads; there is no ad view in this layout yet.
	 */
	void showAd(com.facebook.ads.NativeAd ad) {
	}

	/**
	 * One square ImageView per cell, a third of the screen wide to match the 3 columns; the image
	 * loader decodes each thumbnail off the main thread, as in the photo picker.
	 */
	static class ThumbAdapter extends ArrayAdapter<ImageItem> {
		private final int cellSize;
		private final ImageLoader imageLoader = ImageLoader.getInstance();
		private final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.showImageOnLoading(R.drawable.loader).build();

		ThumbAdapter(Context context, ArrayList<ImageItem> items) {
			super(context, 0, items);
			cellSize = context.getResources().getDisplayMetrics().widthPixels / 3;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView image = (ImageView) convertView;
			if (image == null) {
				image = new ImageView(getContext());
				image.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			imageLoader.displayImage("file://" + getItem(position).getPath(), image, displayOptions);
			return image;
		}
	}
}
