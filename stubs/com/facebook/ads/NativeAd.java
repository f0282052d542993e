/*
 * Stand-in for the Facebook Audience Network SDK (not served by any registry here). It never fills:
 * loads report no fill or nothing, nothing shows.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Load: there is never an ad to fill. */
    public void i() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    /** Unregisters the views of an earlier registration. */
    public void v() {
    }

    /** Has a call to action. */
    public boolean k() {
        return false;
    }

    /** Title. */
    public String m() {
        return "";
    }

    /** Body. */
    public String n() {
        return "";
    }

    /** Call to action. */
    public String o() {
        return "";
    }

    /** Social context. */
    public String p() {
        return "";
    }

    /** Sponsored label. */
    public String q() {
        return "";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView, List clickableViews) {
    }
}
