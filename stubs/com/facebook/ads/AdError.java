// Stand-in for the Facebook Audience Network SDK's AdError; never produced, since no ad ever loads.
package com.facebook.ads;

public class AdError {
}
