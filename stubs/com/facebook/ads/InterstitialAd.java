// Stand-in for the Facebook Audience Network SDK's InterstitialAd: no ad ever loads and no listener is called.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context c, String placementId) {
    }

    public void setAdListener(InterstitialAdListener l) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
