package com.meldenia.bigphotoeffect.Mywork;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.R;

import java.io.File;

/**
 * Shares the current image to Instagram only, by pinning the intent's package.
 */
class ShareInstagramClickListener implements View.OnClickListener {
    final Saveactivity1 activity;

    ShareInstagramClickListener(Saveactivity1 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        try {
            File fileWithinMyDir;
            // In mode 1 the file comes from Saveactivity5.imagePath. Otherwise it is
            // DCIM/<app_name>/<fileName>.PNG.
            if (AdConfig.mode == 1) {
                fileWithinMyDir = new File(Saveactivity5.imagePath);
            } else {
                fileWithinMyDir = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(this.activity.getApplicationContext().getResources().getString(R.string.app_name)).append("/").append(AdConfig.fileName).append(".PNG").toString());
            }
            String nameofShareFile = fileWithinMyDir.getPath();
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            // The parsed Uri is discarded. The stream extra uses getShareUri instead.
            Uri.parse(nameofShareFile);
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.TEXT", "Developer By : Example Studio\n\n" + this.activity.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            shareIntent.putExtra("android.intent.extra.STREAM", Saveactivity1.getShareUri(this.activity.getApplicationContext(), fileWithinMyDir));
            shareIntent.setPackage("com.instagram.android");
            // The chooser offers Instagram alone, and says so when it is not installed.
            Intent chooser = Intent.createChooser(shareIntent, "Share image using");
            this.activity.startActivity(chooser);
        } catch (Exception e) {
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }
}
