/*
 * Tap handler for multi-select mode: it toggles the tapped item, records its key, then turns
 * thumbnail loading off so rows redrawn afterwards keep their images instead of reloading them.
 * Taps outside multi-select do nothing here.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener implements AdapterView.OnItemClickListener {
	ItemSelectListener(PhotoPickerFragment f) {
		this.owner = f;
	}

	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if (owner.multiSelect) {
			owner.toggleSelection(position);
			owner.addSelectedImage(((Item) owner.items.get(position)).key);
			owner.loadImages = false;
		}
	}
	final PhotoPickerFragment owner;
}
