/*
 * Shares the current image with the single app whose package is set below. The image file is
 * chosen by AdConfig.mode, wrapped as a URI by Saveactivity1.getShareUri and sent as EXTRA_STREAM.
 * A text line with the app name and a store address built from the package name goes with it.
 * Exceptions are only logged.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.R;

import java.io.File;

class ShareInstagramClickListener implements View.OnClickListener {
    final Saveactivity1 activity;

    ShareInstagramClickListener(Saveactivity1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        try {
            File fileWithinMyDir;
            // Mode 1 uses the path in Saveactivity5.imagePath; otherwise the path is built from
            // AdConfig.fileName, e.g. out becomes dcim/<app_name>/out.PNG on external storage.
            if (AdConfig.mode == 1) {
                fileWithinMyDir = new File(Saveactivity5.imagePath);
            } else {
                fileWithinMyDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + AdConfig.fileName + ".PNG");
            }
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.setType("image/*");
            // The text line joins a credit line, the app_name string and a store address ending in
            // this app's package name.
            shareIntent.putExtra("android.intent.extra.TEXT", "Developer By : Example Studio\n\n" + this.activity.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            shareIntent.putExtra("android.intent.extra.STREAM", Saveactivity1.getShareUri(this.activity.getApplicationContext(), fileWithinMyDir));
            // setPackage limits the send to that one app instead of every image receiver.
            shareIntent.setPackage("com.instagram.android");
            // The chooser offers Instagram alone, and says so when it is not installed.
            Intent chooser = Intent.createChooser(shareIntent, "Share image using");
            this.activity.startActivity(chooser);
        } catch (Exception e) {
            // String.valueOf keeps a null exception message from reaching Log.i as null.
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }
}
