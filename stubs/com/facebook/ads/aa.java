// Stand-in for the Facebook Audience Network SDK's (obfuscated) interstitial ad listener; nothing ever calls it.
package com.facebook.ads;

public interface aa extends at {

    void e(a_2 ad);
}
