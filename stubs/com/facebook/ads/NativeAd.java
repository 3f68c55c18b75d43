// Stand-in for the Facebook Audience Network SDK's NativeAd: no ad ever loads and no listener is called.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    public NativeAd(Context c, String placementId) {
    }

    public void setAdListener(NativeAdListener l) {
    }

    public void loadAd() {
    }
}
