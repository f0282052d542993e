package com.meldenia.bigphotoeffect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Share mode (1: a picture opened from My Work, else the one just saved), the last saved file
 * name, the temporary file for a shared image, and the one rule that decides whether ads show.
 */
public class AdConfig {
    public static int mode;
    public static String fileName;
    public static String imageFileName = "bigphotoeffect_temp.jpg";

    /**
     * Ads show only while the device is online.
     */
    public static boolean shouldShowAds(Context context) {
        // getActiveNetworkInfo returns null when there is no active network. A network that is
        // still connecting also counts as offline.
        NetworkInfo info = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
