/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here). It never fills:
 * loads report no fill or nothing, nothing shows.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
