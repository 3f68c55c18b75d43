package com.briderix.star.instapic.photogrid.block;

import com.facebook.ads.a_2;

/**
 * Ad control listener implementation.
 */
class AdCloseHandler implements com.facebook.ads.aa {
    final GalleryActivity host;

    AdCloseHandler(GalleryActivity host)
    {this.host = host;}

    public void a(a_2 ad, com.facebook.ads.i error) {
    }

    public void a(a_2 ad) {
    }

    public void b(a_2 ad) {
    }

    public void c(a_2 ad) {
    }

    public void d(a_2 ad) {
    }

    /**
     * This closes the ad controller, drops pending idleTask posts on host.handler, then marks the
     * ad dismissed. The other callbacks do nothing.
     */
    public void e(a_2 ad) {
		host.adController.close();
		host.handler.removeCallbacks(host.idleTask);
		host.adDismissed = true;
    }
}
