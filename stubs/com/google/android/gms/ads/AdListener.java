/*
 * Stand-in for Google Mobile Ads (not served by any registry here). It never fills: loads do nothing,
 * isLoaded stays false, nothing shows.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
