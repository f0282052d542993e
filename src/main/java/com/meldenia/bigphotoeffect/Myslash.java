/*
 * Sets up the home screen and sends each of its four buttons to a next screen. Creation records
 * the display size in AppPaths and initialises the shared image loader on first use. The editor
 * and cutter buttons open the same gallery picker and differ only in request code.
 * onActivityResult turns the returned uri into a file path through imagePath, then passes it to
 * Blenderactivity1 as the "uri" extra or decodes it into Eraseracitiy3's static bitmap. The
 * remaining buttons open Saveactivity2 or Saveactivity6 directly.
 */
package com.meldenia.bigphotoeffect;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

import com.meldenia.bigphotoeffect.Mywork.Saveactivity2;
import com.meldenia.bigphotoeffect.Mywork.Saveactivity6;
import com.meldenia.bigphotoeffect.Photoblender.Blenderactivity1;
import com.meldenia.bigphotoeffect.Photocutter.Eraseracitiy3;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Home screen: Photo Editor and Photo Cutter pick a picture from the gallery first, My Work and
 * Cut Creation open the two galleries.
 */
public class Myslash extends Activity implements View.OnClickListener {
    /**
     * Request codes for the gallery picker; onActivityResult treats any code other than
     * PICK_EDITOR as a cutter pick.
     */
    static final int PICK_EDITOR = 1, PICK_CUTTER = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myslash);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The metrics are read before any other screen starts, so AppPaths holds the size from
        // this point on.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        AppPaths.screenWidth = displayMetrics.widthPixels;
        AppPaths.screenHeight = displayMetrics.heightPixels;
        // The loader is a process-wide singleton, so it is set up only the first time this screen
        // is created in the process.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        findViewById(R.id.editorbuttons).setOnClickListener(this);
        findViewById(R.id.cutterbuttons).setOnClickListener(this);
        findViewById(R.id.myworkbuttons).setOnClickListener(this);
        findViewById(R.id.creationbuttons).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.editorbuttons || id == R.id.cutterbuttons) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Both buttons share one picker intent; the request code alone carries back which
            // button was tapped.
            startActivityForResult(pick, id == R.id.editorbuttons ? PICK_EDITOR : PICK_CUTTER);
        } else {
            // Any other id, the My Work or Cut Creation button, opens a gallery screen without
            // waiting for a result.
            startActivity(new Intent(this, id == R.id.myworkbuttons ? Saveactivity2.class : Saveactivity6.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a uri, leaves the user on this screen.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = imagePath(data.getData());
        if (requestCode == PICK_EDITOR) {
            startActivity(new Intent(this, Blenderactivity1.class).putExtra("uri", path));
        } else {
            // The cutter gets its picture through a static field, so the field must be set before
            // the activity starts; decodeFile yields null for a path it cannot decode.
            Eraseracitiy3.bitmap = BitmapFactory.decodeFile(path);
            startActivity(new Intent(this, Eraseracitiy3.class));
        }
    }

    /**
     * The file path of a picked picture: its DATA column, or the uri's own path when the provider
     * has no row for it.
     */
    private String imagePath(Uri uri) {
        String path = uri.getPath();
        // Only the DATA column is asked for; a null or empty cursor keeps the uri's own path as
        // the fallback.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
