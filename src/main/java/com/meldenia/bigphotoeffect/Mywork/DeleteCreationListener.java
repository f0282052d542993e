/*
 * Deletes the image at the shared AppPaths.selectedPath when a dialog button is pressed, asks the
 * media index to drop it, then reopens the Myslash screen and closes the current activity. The
 * activity comes from the PhotoItemOptionsListener passed in, whose own activity field supplies
 * the Context for every call.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.meldenia.bigphotoeffect.AppPaths;
import com.meldenia.bigphotoeffect.Myslash;

import java.io.File;

/**
 * Dialog button handler that deletes the file at AppPaths.selectedPath, refreshes the media index
 * and returns to Myslash.
 */
class DeleteCreationListener implements DialogInterface.OnClickListener {

    final PhotoItemOptionsListener activity;

    DeleteCreationListener(PhotoItemOptionsListener photoItemOptionsListener) {
        this.activity = photoItemOptionsListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            File imgFile = new File(AppPaths.selectedPath);
            if (imgFile.isFile()) {
                new File(AppPaths.selectedPath).delete();
                // The two version tests split the range at 19, so exactly one broadcast is sent: a
                // single-file scan from API 19 up, or a whole-storage mounted notice below it.
                if (Build.VERSION.SDK_INT > 18) {
                    activity.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppPaths.selectedPath))));
                }
                if (Build.VERSION.SDK_INT < 19) {
                    activity.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                            Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(this.activity.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }

            // Navigation runs whether or not a file existed, so a stale path still returns to
            // Myslash.
            Intent intent = new Intent(activity.activity, Myslash.class);
            activity.activity.startActivity(intent);
            activity.activity.finish();
        } catch (Exception e) {
        }
    }
}
