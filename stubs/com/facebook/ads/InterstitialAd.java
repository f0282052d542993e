/*
 * Stand-in for the Facebook Audience Network SDK (not served by any registry here). It never fills:
 * loads report no fill or nothing, nothing shows.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Load: there is never an ad to fill. */
    public void a() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    /** Is loaded. */
    public boolean b() {
        return false;
    }

    /** Show. */
    public boolean c() {
        return false;
    }
}
