/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here). It never fills:
 * loads report no fill or nothing, nothing shows.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
