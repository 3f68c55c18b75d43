package com.briderix.star.instapic.photogrid.block;

import com.facebook.ads.a_2;

/**
 * Ad listener that shows the host's current ad when it is reported.
 */
class AdEventHandler implements com.facebook.ads.at {
    final GalleryActivity host;

    AdEventHandler(GalleryActivity host)
    {
    	this.host = host;
    }

    @Override
    public void a(a_2 ad)
    {
		// The check is reference equality, so reports for any ad other than host.currentAd are
		// ignored.
		if(host.currentAd != null && host.currentAd == ad)
		{
			host.showAd(host.currentAd);
		}
    }

    public void a(a_2 ad, com.facebook.ads.i error) {
    }

    public void b(a_2 ad) {
    }

    public void c(a_2 ad) {
    }

    public void d(a_2 ad) {
    }
}
