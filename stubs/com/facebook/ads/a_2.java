// Stand-in for the Facebook Audience Network SDK's (obfuscated) ad interface; no ad ever loads.
package com.facebook.ads;

public interface a_2 {
}
