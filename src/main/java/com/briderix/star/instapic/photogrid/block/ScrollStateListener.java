/*
 * Scroll listener that turns the picker's thumbnail loading back on at every scroll state change,
 * undoing the pause a selection tap sets; per-frame scroll events are ignored.
 */
package com.briderix.star.instapic.photogrid.block;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {

	ScrollStateListener(PhotoPickerFragment f) {
		this.owner = f;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		owner.loadImages = true;
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	final PhotoPickerFragment owner;
}
