/*
 * Runnable that, when run, smoothly scrolls the picker fragment's list view to the position
 * captured at construction.
 */
package com.briderix.star.instapic.photogrid.block;

class ScrollToPositionRunnable implements Runnable {
	ScrollToPositionRunnable(PhotoPickerFragment f, int position) {
		this.owner = f;
		this.position = position;
	}

	public void run() {
		this.owner.listView.smoothScrollToPosition(this.position);
	}

	final PhotoPickerFragment owner;
	private final int position;
}
