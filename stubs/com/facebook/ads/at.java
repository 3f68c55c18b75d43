// Stand-in for the Facebook Audience Network SDK's (obfuscated) ad listener; nothing ever calls it.
package com.facebook.ads;

public interface at {

    void a(a_2 ad);

    void a(a_2 ad, i error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
