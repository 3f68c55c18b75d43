// Stand-in for the Facebook Audience Network SDK's (obfuscated) ad error; never produced, since no ad ever loads.
package com.facebook.ads;

public class i {
}
