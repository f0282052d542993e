package com.meldenia.bigphotoeffect;

import android.content.Context;

/**
 * Values shared between screens: the creation tapped in Cut Creation and the screen size that
 * Myslash reads at start.
 */
public class AppPaths {
    public static String selectedPath;
    public static int screenWidth, screenHeight;

    public static boolean isAdEnabled(Context context) {
        return AdConfig.shouldShowAds(context);
    }
}
