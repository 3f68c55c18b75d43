// Stand-in for the Google Mobile Ads SDK's AdListener: callbacks that never fire, since no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
