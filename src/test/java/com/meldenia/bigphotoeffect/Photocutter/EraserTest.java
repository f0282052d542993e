/*
 * Runs the cut-out flow end to end under Robolectric with native graphics. It writes a 40x40 red
 * PNG into the app's picture folder, opens the gallery and picks that image. It confirms the
 * dialog to reach the eraser and drags across one row. It then saves and reopens the gallery to
 * check the new file, its broadcast and its erased pixels. The static bitmap on the eraser class
 * is read both before and after that activity is built.
 */
package com.meldenia.bigphotoeffect.Photocutter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.meldenia.bigphotoeffect.Mywork.PhotoItem;
import com.meldenia.bigphotoeffect.Mywork.Saveactivity6;
import com.meldenia.bigphotoeffect.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
	static final Context ctx = RuntimeEnvironment.getApplication();

	/**
	 * Initialises the global image loader only once, then builds the gallery activity through
	 * setup so its grid is filled before the grid is returned.
	 */
	static GridView cutCreation(Intent intent) {
		if (!ImageLoader.getInstance().isInited())
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(ctx));
		return (GridView) Robolectric.buildActivity(Saveactivity6.class, intent).setup().get().findViewById(R.id.phtogricrations);
	}

	@Test
	public void erasedCutIsSavedAndListed() throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + ctx.getString(R.string.app_name1));
		dir.mkdirs();
		File src = new File(dir, "src.png");
		Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		red.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(src));
		// Gives the source an old modification time; the later check expects the saved cut at
		// position 0, ahead of this file.
		src.setLastModified(1000000);

		GridView grid = cutCreation(new Intent(ctx, Saveactivity6.class));
		assertEquals(1, grid.getCount());
		grid.performItemClick(null, 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs posted main-thread work so the bitmap load and the activity start have happened
		// before the next intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
		assertEquals(40, Eraseracitiy3.bitmap.getWidth());
		Eraseracitiy3 eraser = Robolectric.buildActivity(Eraseracitiy3.class, next).setup().get();

		// Drag along bitmap row 5; the picture is scaled to fit.
		View view = eraser.findViewById(R.id.cropview);
		// Screen pixels per bitmap pixel: a 400 by 600 view gives s = 10.
		float s = Math.min(view.getWidth(), view.getHeight()) / 40f;
		assertTrue(s > 1);
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < 3; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], i * 19.5f * s, 5 * s, 0));
		// The shared bitmap stays red here, so the erase shows only in the saved file.
		assertEquals(Color.RED, Eraseracitiy3.bitmap.getPixel(20, 5));

		eraser.findViewById(R.id.savebutton).performClick();
		assertTrue(eraser.isFinishing());
		next = shadowOf(eraser).getNextStartedActivity();
		grid = cutCreation(next);
		assertEquals(2, grid.getCount());
		String saved = ((PhotoItem) grid.getItemAtPosition(0)).getPath();
		// The first broadcast must carry the saved file's URI.
		assertEquals(Uri.fromFile(new File(saved)), shadowOf(eraser.getApplication()).getBroadcastIntents().get(0).getData());
		Bitmap out = BitmapFactory.decodeFile(saved);
		// Points on the stroke are fully transparent, while (20, 30), well below it, keeps its
		// red.
		assertEquals(0, Color.alpha(out.getPixel(10, 5)));
		assertEquals(0, Color.alpha(out.getPixel(30, 5)));
		assertEquals(Color.RED, out.getPixel(20, 30));
	}
}
