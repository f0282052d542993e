/*
 * Holds one saved image for the grid as a display date string and an absolute file path, both
 * fixed at construction.
 */
package com.meldenia.bigphotoeffect.Mywork;

public class PhotoItem {
    private String date;
    private String path;

    public PhotoItem(String mDate, String mPath) {
        this.date = mDate;
        this.path = mPath;
    }

    public String getDate() {
        return this.date;
    }

    public String getPath() {
        return this.path;
    }
}
