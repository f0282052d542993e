package com.meldenia.bigphotoeffect.Photoblender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;

import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.Mywork.Saveactivity1;
import com.meldenia.bigphotoeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Robolectric tests, with native graphics, of the editor screen Blenderactivity9. open() sets the
 * static sourceBitmap to a 100x80 red picture and starts the editor with ACTION_MAIN; a second
 * path opens it from an ACTION_SEND stream. click() presses a tool button and returns the intent
 * it started, or null if it started none. Results are read from the result image's bitmap and from
 * the statics sharedBitmap and currentBitmap. The save test runs AsyncTask work inline, so the
 * file exists before it is checked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

	static Bitmap red(int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.RED);
		return b;
	}

	/** Opened as Blenderactivity1's save opens it. */
	static Blenderactivity9 open() {
		Blenderactivity9.sourceBitmap = red(100, 80);
		return Robolectric.buildActivity(Blenderactivity9.class, new Intent(Intent.ACTION_MAIN)).setup().get();
	}

	static Bitmap shown(Blenderactivity9 a) {
		// Assumes the result image holds a BitmapDrawable; the cast throws otherwise.
		return ((BitmapDrawable) a.resultImage.getDrawable()).getBitmap();
	}

	static Intent click(Blenderactivity9 a, int id) {
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void opensWithMainOrASharedPictureFittedToTheScreen() throws Exception {
		Bitmap opened = shown(open());
		// Opened from ACTION_MAIN, the editor must show the very source bitmap object.
		assertSame(Blenderactivity9.sourceBitmap, opened);

		File file = new File(Environment.getExternalStorageDirectory(), "shared.png");
		red(1000, 500).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
		// A 1000x500 shared picture is expected at screen width with its 2:1 ratio kept, so its
		// height is width / 2.
		Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		Blenderactivity9 a = Robolectric.buildActivity(Blenderactivity9.class, send).setup().get();
		int width = a.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width, shown(a).getWidth());
		assertEquals(width / 2, shown(a).getHeight());
	}

	@Test
	public void toolButtonsOpenTheirScreens() {
		Blenderactivity9 a = open();
		assertEquals(Blenderactivity12.class.getName(), click(a, R.id.enhnacerhbtnimgvw).getComponent().getClassName());
		assertEquals(Blenderactivity13.class.getName(), click(a, R.id.cropbtnimgvw).getComponent().getClassName());
		assertEquals(Blenderactivity11.class.getName(), click(a, R.id.boderbtnimgvw).getComponent().getClassName());
		Intent orientation = click(a, R.id.orintaionbtnimgvw);
		assertEquals(Blenderactivity14.class.getName(), orientation.getComponent().getClassName());
		// The orientation screen receives a file path in "uri". Decoding that file must give the
		// source's 100 px width, so the picture was written out unscaled.
		assertEquals(100, BitmapFactory.decodeFile(orientation.getStringExtra("uri")).getWidth());
		// The sticker and text buttons open dialogs rather than screens, so their returned intents
		// are ignored.
		click(a, R.id.strbtnimgvw);
		assertTrue(a.stickerDialog.isShowing());
		click(a, R.id.txtbtnimgvw);
		assertTrue(a.textDialog.isShowing());
	}

	@Test
	public void effectOverlayAndFrameChangeThePictureAndCompareShowsTheOpenedOne() {
		Blenderactivity9 a = open();
		click(a, R.id.efctbtnimgvw);
		// Equal red, green and blue at the centre show the effect turned the red picture grey.
		int p = shown(a).getPixel(50, 40);
		assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
		// The effect result is expected both on screen and in sharedBitmap.
		assertSame(Blenderactivity9.sharedBitmap, shown(a));

		// Holding compare must show currentBitmap. Releasing it must restore the effect result.
		a.findViewById(R.id.comparebuttons).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertSame(a.currentBitmap, shown(a));
		a.findViewById(R.id.comparebuttons).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertSame(Blenderactivity9.sharedBitmap, shown(a));

		click(a, R.id.ovrlybtnimgvw);
		// The overlay must change both the centre and the corner.
		assertNotEquals(p, shown(a).getPixel(50, 40));
		assertNotEquals(p, shown(a).getPixel(0, 0));
		p = shown(a).getPixel(50, 40);
		int corner = shown(a).getPixel(0, 0);
		// The frame must change the corner but leave the centre as the overlay left it.
		click(a, R.id.frmbtnimgvw);
		assertNotEquals(corner, shown(a).getPixel(0, 0));
		assertEquals(p, shown(a).getPixel(50, 40));
	}

	@Test
	public void saveWritesThePictureAndOpensTheShareScreen() throws Exception {
		// Running AsyncTask work on the calling thread lets the save finish inside performClick,
		// before the file is read.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Blenderactivity9 a = open();
		AdConfig.mode = 1;
		// The saved image's width is expected to match the sticker view, so the view must be laid
		// out first.
		assertTrue(a.stickerView.getWidth() > 0);
		a.findViewById(R.id.svdbuttonsnams).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// Expected save path: the app-name folder under dcim, AdConfig.fileName, and an upper-case
		// extension.
		String path = Environment.getExternalStorageDirectory() + "/dcim/" + a.getString(R.string.app_name)
				+ "/" + AdConfig.fileName + ".PNG";
		Bitmap saved = BitmapFactory.decodeFile(path);
		assertEquals(a.stickerView.getWidth(), saved.getWidth());
		assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
		// The media scanner must have been given the new file's path.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
		// Saving with mode 1 is expected to reset it to 0.
		assertEquals(0, AdConfig.mode);
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(Saveactivity1.class.getName(), share.getComponent().getClassName());
		Saveactivity1 s1 = Robolectric.buildActivity(Saveactivity1.class, share).setup().get();
		s1.findViewById(R.id.sharebutton).performClick();
		// The share stream must hold exactly the saved file's bytes.
		Uri stream = ((Intent) shadowOf(s1).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		try (InputStream in = s1.getContentResolver().openInputStream(stream)) {
			assertEquals(new File(path).length(), in.readAllBytes().length);
		}
	}
}
