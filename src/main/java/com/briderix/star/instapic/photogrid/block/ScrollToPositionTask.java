/*
 * Runnable holding a fragment and a position; run asks the fragment's list view to smooth-scroll
 * to that position.
 */
package com.briderix.star.instapic.photogrid.block;

class ScrollToPositionTask implements Runnable {

	ScrollToPositionTask(PhotoPickerFragment f, int position) {
		this.owner = f;
		this.position = position;
	}

	public void run() {
		owner.listView.smoothScrollToPosition(this.position);
	}

	final PhotoPickerFragment owner;
	private final int position;
}
