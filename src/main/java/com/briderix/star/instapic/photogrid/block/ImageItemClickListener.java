/*
 * Click handler for the gallery list. It opens ImagePreviewActivity for the tapped image, then
 * closes the host's list.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.a.squre.star.model.ImageItem;

/**
 * Event handler for an item being clicked within the image list.
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {
	final GalleryActivity host;

	ImageItemClickListener(GalleryActivity host)
	{
		this.host = host;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id)
	{
		Intent i = new Intent(host, ImagePreviewActivity.class);
		// The position indexes host.items directly, so the adapter's order must match items. The
		// path travels under the key imgPath.
		i.putExtra("imgPath", ((ImageItem) host.items.get(position)).getPath());
		host.startActivity(i);
		host.closeList();
	}
}
