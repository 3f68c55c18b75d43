/*
 * Tap handler for the picker list that forwards the path at the tapped position in the fragment's
 * paths list to its path listener, so paths must stay index-aligned with the rows.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

	ItemClickListener(PhotoPickerFragment f) {
		this.owner = f;
	}

	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		owner.pathListener.onPathSelected((String) owner.paths.get(position));
	}

	final PhotoPickerFragment owner;
}
