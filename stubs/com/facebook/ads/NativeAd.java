// Stand-in for the Facebook Audience Network SDK's NativeAd: no ad ever loads and no listener is called.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements a_2 {

    public NativeAd(Context c, String placementId) {
    }

    public void setAdListener(at l) {
    }

    public void loadAd() {
    }
}
