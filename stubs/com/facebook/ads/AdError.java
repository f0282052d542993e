/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here). It never fills:
 * loads report no fill or nothing, nothing shows.
 */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
