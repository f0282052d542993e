/*
 * Robolectric tests of the two saved-picture galleries and the screens they lead to. png() writes
 * 8x8 PNGs into a dcim folder named by a string resource, and gallery() builds a gallery activity
 * and returns its grid. The tests expect pause followed by resume to make a gallery reread its
 * folder. A tap is followed through Saveactivity5 to Saveactivity1 for sharing, and delete
 * confirmations are answered with answer(). Static state links the screens: AdConfig.mode and
 * Saveactivity5.imagePath are set or checked directly between steps.
 */
package com.meldenia.bigphotoeffect.Mywork;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.Myslash;
import com.meldenia.bigphotoeffect.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MyworkTest {
	/**
	 * Application context shared by the helpers; it resolves the folder names from string
	 * resources.
	 */
	static final Context ctx = RuntimeEnvironment.getApplication();

	static File png(String folder, String name, long modified) throws Exception {
		// The folder layout is the same one EditorTest expects the editor's save to write into.
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + folder);
		dir.mkdirs();
		File f = new File(dir, name);
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
		// The modification time is set explicitly so the newest-first order is fixed: 2000000 must
		// come before 1000000.
		f.setLastModified(modified);
		return f;
	}

	/** Opens a gallery as Myslash does and returns its grid. */
	static GridView gallery(Class<? extends Activity> cls) {
		return gallery(Robolectric.buildActivity(cls, new Intent(ctx, cls)));
	}

	static GridView gallery(ActivityController<? extends Activity> c) {
		// The gallery's image loader must be initialised before the grid is filled. The isInited
		// check keeps init from being called a second time on the singleton.
		if (!ImageLoader.getInstance().isInited())
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(ctx));
		return (GridView) c.setup().get().findViewById(R.id.phtogricrations);
	}

	/** Dialog clicks arrive through the main looper. */
	static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String path(GridView grid, int i) {
		return ((PhotoItem) grid.getItemAtPosition(i)).getPath();
	}

	/** Taps the first picture of My Work and opens the Saveactivity5 it starts. */
	static Saveactivity5 openFirst(GridView grid) {
		grid.performItemClick(null, 0, 0);
		// The intent is expected to carry the tapped item's path as "imgPath". That same intent
		// then starts Saveactivity5.
		Intent next = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
		assertEquals(path(grid, 0), next.getStringExtra("imgPath"));
		return Robolectric.buildActivity(Saveactivity5.class, next).setup().get();
	}

	@Test
	public void myWorkListsNewestFirstAndSharesTheTappedPicture() throws Exception {
		String app = ctx.getString(R.string.app_name);
		ActivityController<Saveactivity2> c = Robolectric.buildActivity(Saveactivity2.class);
		GridView grid = gallery(c);
		// With no files yet, the grid must be hidden and the empty-state view shown.
		assertEquals(View.GONE, grid.getVisibility());
		assertEquals(View.VISIBLE, c.get().findViewById(R.id.creionoe).getVisibility());

		png(app, "old.png", 1000000);
		File newer = png(app, "new.PNG", 2000000);
		// The text file and the upper-case ".PNG" check filtering: only the two PNGs must be
		// counted, "new.PNG" included.
		new File(newer.getParent(), "note.txt").createNewFile();
		c.pause().resume();
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(2, grid.getCount());
		assertEquals(newer.getPath(), path(grid, 0));

		Saveactivity5 s5 = openFirst(grid);
		// mode is reset to 0 first, so the next assertion shows the share button set it to 1.
		AdConfig.mode = 0;
		s5.findViewById(R.id.sharebutton).performClick();
		Intent next = shadowOf(s5).getNextStartedActivity();
		assertEquals(1, AdConfig.mode);
		Saveactivity1 s1 = Robolectric.buildActivity(Saveactivity1.class, next).setup().get();
		s1.findViewById(R.id.sharebutton).performClick();
		// The share button is expected to start a chooser, whose EXTRA_INTENT holds the
		// ACTION_SEND intent.
		Intent send = shadowOf(s1).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The generic share names no package, so it is not tied to one target app.
		assertNull(send.getPackage());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// Reading the stream back must give exactly the file's byte count, showing it points at
		// the tapped picture.
		try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
			assertEquals(newer.length(), in.readAllBytes().length);
		}
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app));
		int[] buttons = { R.id.instagrambutton, R.id.messengerbutton, R.id.whatsappbutton };
		String[] pkgs = { "com.instagram.android", "com.facebook.orca", "com.whatsapp" };
		// Each button must target the package at the same index in pkgs.
		for (int i = 0; i < 3; i++) {
			s1.findViewById(buttons[i]).performClick();
			assertEquals(pkgs[i], ((Intent) shadowOf(s1).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
		}
	}

	@Test
	public void sharingAMissingPathLeavesTheShareScreenOpen() {
		AdConfig.mode = 1;
		// imagePath is the static the share screen reads. With it null, all four buttons are
		// expected to start nothing.
		Saveactivity5.imagePath = null;
		Saveactivity1 s1 = Robolectric.buildActivity(Saveactivity1.class).setup().get();
		for (int id : new int[] { R.id.sharebutton, R.id.instagrambutton, R.id.messengerbutton, R.id.whatsappbutton })
			s1.findViewById(id).performClick();
		assertNull(shadowOf(s1).getNextStartedActivity());
	}

	@Test
	public void deleteAsksFirst() throws Exception {
		File f = png(ctx.getString(R.string.app_name), "del.png", 1000000);
		Saveactivity5 s5 = openFirst(gallery(Saveactivity2.class));
		s5.findViewById(R.id.deletebutton).performClick();
		// The negative answer must keep both the file and the screen. The positive answer below
		// must delete the file and finish.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(f.exists());
		assertFalse(s5.isFinishing());
		s5.findViewById(R.id.deletebutton).performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(f.exists());
		assertTrue(s5.isFinishing());
	}

	@Test
	public void cutCreationDeleteReturnsHome() throws Exception {
		ActivityController<Saveactivity6> c = Robolectric.buildActivity(Saveactivity6.class);
		GridView grid = gallery(c);
		// Creations from the cutter are written under a second folder, named by app_name1.
		File f = png(ctx.getString(R.string.app_name1), "cut.png", 1000000);
		c.pause().resume();
		assertEquals(View.VISIBLE, grid.getVisibility());
		grid.performItemClick(null, 0, 0);
		// In this gallery a tap opens a dialog directly. Its negative button is expected to delete
		// the file, start Myslash, and finish.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(f.exists());
		Activity s6 = (Activity) grid.getContext();
		assertEquals(Myslash.class.getName(), shadowOf(s6).getNextStartedActivity().getComponent().getClassName());
		assertTrue(s6.isFinishing());
	}
}
