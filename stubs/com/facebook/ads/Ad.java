// Stand-in for the Facebook Audience Network SDK's Ad interface; no ad ever loads.
package com.facebook.ads;

public interface Ad {
}
