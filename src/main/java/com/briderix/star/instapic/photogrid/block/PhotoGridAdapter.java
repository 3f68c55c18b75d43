/*
 * Grid adapter that shows each ItemInfo as a square thumbnail with its title, loading images from
 * local paths through the shared ImageLoader singleton. The list can be swapped with setItems.
 * releaseResources clears the loader's memory and disk caches and stops it once the grid is done.
 */
package com.briderix.star.instapic.photogrid.block;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.squre.star.a.ItemInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PhotoGridAdapter extends ArrayAdapter{
	
	private Context context;
	private ImageLoader imageLoader;
	private ArrayList items;
	private int resource;
	private DisplayImageOptions displayOptions;
	
	public PhotoGridAdapter(Context context, int resource, ArrayList items) {
		super(context, resource, items);
		this.resource = resource;
		this.context = context;
		this.items = items;
		imageLoader = ImageLoader.getInstance();
		// Thumbnails are cached in memory; a loader drawable shows while an image loads, and the
		// stock gallery icon shows for an empty or failed path.
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.showImageOnLoading(R.drawable.loader)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	/**
	 * A fresh cell is inflated on every call, so the passed-in view is never reused.
	 */
	@SuppressLint("ViewHolder")
	public View getView(final int position, View view, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View cell = inflater.inflate(R.layout.vivoabc, parent, false);

		ImageView imageView = (ImageView) cell
				.findViewById(R.id.Image_views);
		TextView titleLabel = (TextView) cell.findViewById(R.id.Image_Texts);

		// The side is 40% of MainActivity.screenWidth, so 1080 gives 432 pixels and two cells fit
		// across.
		imageView.getLayoutParams().width = (int) (MainActivity.screenWidth / 2.5);
		imageView.getLayoutParams().height = (int) (MainActivity.screenWidth / 2.5);

		ItemInfo info = (ItemInfo) items.get(position);
		titleLabel.setText(info.getTitle());
		imageLoader.displayImage("file://"+info.getPath(),
				imageView, displayOptions);
		return cell;
	}
	
	public void releaseResources(){
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		imageLoader.stop();
	}
	
	public void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}
	
	/**
	 * The count comes from this adapter's own list, which setItems replaces, rather than from the
	 * list ArrayAdapter was built with.
	 */
	public int getCount(){
		return items.size();
	}

}
