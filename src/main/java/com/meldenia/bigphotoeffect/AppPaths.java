package com.meldenia.bigphotoeffect;

/**
 * Values shared between screens: the creation tapped in Cut Creation and the screen size that
 * Myslash reads at start.
 */
public class AppPaths {
    public static String selectedPath;
    /**
     * Set in pixels from the default display's metrics in Myslash.onCreate.
     */
    public static int screenWidth, screenHeight;
}
