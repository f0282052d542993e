/*
 * Robolectric tests of the home screen. Each test starts the launcher activity through launch(),
 * clicks its buttons, and reads the started intents back from the ShadowActivity queue. The picker
 * test puts an 8x8 PNG behind a MediaStore Uri and returns that Uri as the picker result. It
 * expects the editor intent to carry the file path behind the Uri, and the cutter screen to hold
 * the decoded bitmap in Eraseracitiy3.bitmap. The last test turns the shadow network off to check
 * the ad strip height.
 */
package com.meldenia.bigphotoeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;


import com.meldenia.bigphotoeffect.Mywork.Saveactivity2;
import com.meldenia.bigphotoeffect.Mywork.Saveactivity6;
import com.meldenia.bigphotoeffect.Photoblender.Blenderactivity1;
import com.meldenia.bigphotoeffect.Photocutter.Eraseracitiy3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyslashTest {

    /** Starts the app as the launcher does: the activity its launcher intent names. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is not named in the test; it comes from the manifest's launcher intent and is
        // loaded by reflection. asSubclass throws if that class is not an Activity. setup() runs
        // the lifecycle through resume, so the buttons exist and can be clicked.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void homeButtonsReachTheirScreens() throws Exception {
        Activity home = launch();
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.myworkbuttons).performClick();
        // getNextStartedActivity removes the oldest queued intent, so each click is checked
        // against exactly the intent it started.
        assertEquals(Saveactivity2.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.creationbuttons).performClick();
        assertEquals(Saveactivity6.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The test expects starting the home screen to store a nonzero screen width in AppPaths.
        assertNotEquals(0, AppPaths.screenWidth);
    }

    @Test
    public void pickedImageReachesTheEditorAndCancelStaysHome() throws Exception {
        Activity home = launch();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.png");
        Uri uri = home.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Writing real PNG bytes to the inserted Uri gives the cutter a picture it can actually
        // decode.
        try (OutputStream out = home.getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The DATA column is the file path behind the Uri. The editor intent is expected to carry
        // this path as its "uri" extra, not the content Uri itself.
        Cursor cursor = home.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(0);
        cursor.close();
        ShadowActivity shadow = shadowOf(home);

        home.findViewById(R.id.editorbuttons).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick must start nothing, so the queue stays empty and the next read returns
        // null.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        // The same pick intent is answered again, this time with RESULT_OK and the Uri as data.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(Blenderactivity1.class.getName(), editor.getComponent().getClassName());
        assertEquals(path, editor.getStringExtra("uri"));

        // A fresh home activity starts the cutter flow with an empty started-activity queue.
        home = launch();
        shadow = shadowOf(home);
        home.findViewById(R.id.cutterbuttons).performClick();
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(Eraseracitiy3.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Width 8 matches the bitmap written above, showing the cutter received the decoded
        // picture through the static field.
        assertEquals(8, Eraseracitiy3.bitmap.getWidth());
    }

    @Test
    public void adStripsCollapseOnlyWhenOffline() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotEquals(0, Robolectric.buildActivity(Saveactivity6.class).setup().get()
                .findViewById(R.id.scrollads).getLayoutParams().height);
        // The first Saveactivity6 is built with the default shadow network and must keep a nonzero
        // strip height. Setting the active network info to null makes the next one collapse the
        // strip to height 0.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(0, Robolectric.buildActivity(Saveactivity6.class).setup().get()
                .findViewById(R.id.scrollads).getLayoutParams().height);
    }
}
