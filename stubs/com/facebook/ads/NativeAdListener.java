/*
 * Stand-in for the Facebook Audience Network SDK (not served by any registry here). It never fills:
 * loads report no fill or nothing, nothing shows.
 */
package com.facebook.ads;

public interface NativeAdListener {
    void onError(Ad ad, AdError error);

    void a(Ad ad);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);
}
