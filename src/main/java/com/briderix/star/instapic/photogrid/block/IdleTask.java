package com.briderix.star.instapic.photogrid.block;

/**
 * A task that does nothing when run.
 */
class IdleTask implements Runnable {
	final GalleryActivity host;

	IdleTask(GalleryActivity host)
	{
		this.host = host;
	}

	/**
	 * Running this has no effect. The host reference is stored but not read.
	 */
	@Override
	public void run() {
		// no-op
	}
}
