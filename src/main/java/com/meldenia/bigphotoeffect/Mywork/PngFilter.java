/*
 * Accepts only file names ending in .png regardless of case, e.g. IMG.PNG, when Saveactivity2
 * lists its folder.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilter implements FilenameFilter {
    final Saveactivity2 activity;

    PngFilter(Saveactivity2 activity) {
        this.activity = activity;
    }

    @SuppressLint({"DefaultLocale"})
    public boolean accept(File dir, String filename) {
        return filename.toLowerCase().endsWith(".png");
    }
}
