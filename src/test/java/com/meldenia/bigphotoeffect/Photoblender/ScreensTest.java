package com.meldenia.bigphotoeffect.Photoblender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.edmodo.cropper.CropImageView;
import com.meldenia.bigphotoeffect.Myslash;
import com.meldenia.bigphotoeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.*;

/**
 * Robolectric tests, with native graphics, of the editing screens the editor opens for
 * orientation, ratio crop, border and enhance, plus the crop step between the home picker and the
 * editor. fromEditor() starts each screen with the very intent the editor sent for its button.
 * Every screen opens on a 40x30 picture, red on top and blue below, so a top-to-bottom flip puts
 * blue in the first pixel. Saved results are read from Blenderactivity9.sharedBitmap or
 * sourceBitmap, and the enhance test reads GPUImage filter fields by reflection.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
	static final int RED = 0xffff0000, BLUE = 0xff0000ff;

	/** 40x30, red above blue. */
	static Bitmap picture() {
		// 1200 = 40 x 30 pixels in row order: the first 600 fill 15 rows with red, and the rest
		// fill 15 rows with blue.
		int[] px = new int[1200];
		Arrays.fill(px, 0, 600, RED);
		Arrays.fill(px, 600, 1200, BLUE);
		return Bitmap.createBitmap(px, 40, 30, Bitmap.Config.ARGB_8888);
	}

	/** The intent the editor, opened on picture(), sends for one of its buttons. */
	static Intent fromEditor(int button) {
		// Replacing the static source before each build means every call starts a new editor on a
		// fresh picture.
		Blenderactivity9.sourceBitmap = picture();
		Activity editor = Robolectric.buildActivity(Blenderactivity9.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		editor.findViewById(button).performClick();
		return shadowOf(editor).getNextStartedActivity();
	}

	/** Flips top to bottom and saves; returns the crop window saved. */
	static RectF flipSave(Activity a, CropImageView crop) {
		a.findViewById(R.id.flrots).performClick();
		// The crop window is read after the flip and before save, because the saved bitmap is
		// compared against it.
		RectF r = crop.getActualCropRect();
		a.findViewById(R.id.svdbuttonsnams).performClick();
		assertTrue(a.isFinishing());
		return r;
	}

	static void assertFlippedCrop(RectF r, Bitmap saved) {
		// A one-pixel tolerance allows for rounding between the float crop window and the integer
		// bitmap size.
		assertEquals(r.width(), saved.getWidth(), 1);
		assertEquals(r.height(), saved.getHeight(), 1);
		int px = saved.getPixel(0, 0);
		// After the flip the top-left pixel must come from the blue half; the margins allow small
		// colour shifts.
		assertTrue(Color.blue(px) > 250 && Color.red(px) < 5);
	}

	static Bitmap shown(Blenderactivity11 a) {
		return ((BitmapDrawable) a.imageView.getDrawable()).getBitmap();
	}

	static void touch(View v, int action) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	@Test
	public void cropBeforeEditingFlipsAndOpensEditorWithTheCrop() throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "p.png");
		picture().compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
		Activity home = Robolectric.setupActivity(Myslash.class);
		ShadowActivity shadow = shadowOf(home);
		home.findViewById(R.id.editorbuttons).performClick();
		// The home screen starts the picker for a result. Answering with a file Uri is expected to
		// start Blenderactivity1.
		shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(file)));
		Blenderactivity1 a = Robolectric.buildActivity(Blenderactivity1.class, shadow.getNextStartedActivity()).setup().get();
		assertFlippedCrop(flipSave(a, a.cropView), Blenderactivity9.sourceBitmap);
		// The result must be narrower than Blenderactivity1's full bitmap, showing the crop window
		// was applied and not just the flip.
		assertTrue(Blenderactivity9.sourceBitmap.getWidth() < a.bitmap.getWidth());
		Intent next = shadowOf(a).getNextStartedActivity();
		// ACTION_MAIN is the same action EditorTest's open() uses to start the editor.
		assertEquals(Intent.ACTION_MAIN, next.getAction());
		assertEquals(Blenderactivity9.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void orientationFlipsAndSavesBackToTheEditor() {
		Blenderactivity14 a = Robolectric.buildActivity(Blenderactivity14.class, fromEditor(R.id.orintaionbtnimgvw)).setup().get();
		// From the orientation screen the flipped crop is expected in sharedBitmap rather than
		// sourceBitmap.
		assertFlippedCrop(flipSave(a, a.cropView), Blenderactivity9.sharedBitmap);
	}

	@Test
	public void eachRatioPresetFixesItsRatioAndSaveCropsToIt() {
		Blenderactivity13 a = Robolectric.buildActivity(Blenderactivity13.class, fromEditor(R.id.cropbtnimgvw)).setup().get();
		int[] ids = {R.id.raotationbuttons, R.id.raotionsbuttons, R.id.raotionthebuttons, R.id.raotioforbuttons,
				R.id.raotifivbuttons, R.id.roatiosixbuttons, R.id.roatisevnbuttons, R.id.raotioeigtbuttons,
				R.id.roationinbuttons, R.id.roatiotnbuttons, R.id.raotielvnbuttons, R.id.roatiotwlbuttons,
				R.id.rotiothtenbuttons, R.id.raotifortnbuttons, R.id.raotfiftenbuttons};
		// Ratios pair with ids by index. Each is the crop window's width over height, checked
		// within 0.03.
		float[] ratios = {1 / 2f, 2, 2 / 3f, 3 / 2f, 3 / 4f, 4 / 3f, 3 / 5f, 5 / 3f, 4 / 5f, 5 / 4f, 5 / 7f, 7 / 5f,
				9 / 16f, 16 / 9f, 1 / 3f};
		for (int i = 0; i < ids.length; i++) {
			a.findViewById(ids[i]).performClick();
			RectF r = a.cropView.getActualCropRect();
			assertEquals("preset " + (i + 1), ratios[i], r.width() / r.height(), 0.03);
		}
		a.findViewById(R.id.svdbuttonsnams).performClick();
		Bitmap saved = Blenderactivity9.sharedBitmap;
		// The last preset, 1:3, is still active at save, so the saved bitmap must keep that ratio.
		assertEquals(1 / 3f, (float) saved.getWidth() / saved.getHeight(), 0.03);
		assertTrue(a.isFinishing());
	}

	@Test
	public void borderWidthColourCompareAndSave() {
		Blenderactivity11 a = Robolectric.buildActivity(Blenderactivity11.class, fromEditor(R.id.boderbtnimgvw)).setup().get();
		((SeekBar) a.findViewById(R.id.skbarfilter)).setProgress(10);
		Bitmap shown = shown(a);
		assertEquals(60, shown.getWidth());
		assertEquals(50, shown.getHeight());
		assertEquals(0xff999999, shown.getPixel(9, 9));
		assertEquals(RED, shown.getPixel(10, 10));

		a.findViewById(R.id.colbuttons).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		View square = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
		// A touch at the square's top-right edge is expected to choose red, which border pixel 0,0
		// then shows.
		square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, square.getWidth(), 0, 0));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		shown = shown(a);
		assertEquals(60, shown.getWidth());
		assertEquals(RED, shown.getPixel(0, 0));

		View compare = a.findViewById(R.id.comparebuttons);
		touch(compare, MotionEvent.ACTION_DOWN);
		// Holding compare must show baseBitmap, and releasing must bring back the same bordered
		// bitmap object.
		assertSame(a.baseBitmap, shown(a));
		touch(compare, MotionEvent.ACTION_UP);
		assertSame(shown, shown(a));
		a.findViewById(R.id.svdbuttonsnams).performClick();
		// Save must hand that same bordered bitmap to the editor through sharedBitmap.
		assertSame(shown, Blenderactivity9.sharedBitmap);
		assertTrue(a.isFinishing());
	}

	@Test
	public void enhanceBarsSetTheirFilterOverItsRangeAndCompareShowsThePlainCopy() {
		ActivityController<Blenderactivity12> c = Robolectric.buildActivity(Blenderactivity12.class,
				fromEditor(R.id.enhnacerhbtnimgvw));
		// The GPU view needs an OpenGL ES 2 device. 0x20000 encodes major version 2, minor 0, and
		// is set before setup so the screen sees it.
		ConfigurationInfo gles2 = new ConfigurationInfo();
		gles2.reqGlEsVersion = 0x20000;
		shadowOf((ActivityManager) c.get().getSystemService(Activity.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
		Blenderactivity12 a = c.setup().get();
		int[] bars = {R.id.skbarcontrast, R.id.skbarbritebs, R.id.skbstatrios, R.id.skshaprviw};
		Class<?>[] kinds = {GPUImageContrastFilter.class, GPUImageBrightnessFilter.class,
				GPUImageSaturationFilter.class, GPUImageSharpenFilter.class};
		String[] fields = {"contrast", "brightness", "saturation", "sharpness"};
		// Expected field values at progress 0, 100 and 50 for each bar. Contrast runs 0 to 2,
		// brightness -1 to 1, saturation 0 to 2 and sharpness -4 to 4, with the neutral value at
		// 50.
		float[][] at0and100and50 = {{0, 2, 1}, {-1, 1, 0}, {0, 2, 1}, {-4, 4, 0}};
		int[] progress = {0, 100, 50};
		for (int i = 0; i < bars.length; i++) {
			for (int j = 0; j < progress.length; j++) {
				((SeekBar) a.findViewById(bars[i])).setProgress(progress[j]);
				GPUImageFilter f = a.gpuImageView.getFilter();
				assertEquals(kinds[i], f.getClass());
				// Each bar must install its own filter class and set its value field, read here by
				// field name through reflection.
				assertEquals(at0and100and50[i][j], (float) ReflectionHelpers.getField(f, fields[i]), 1e-6);
			}
		}
		View compare = a.findViewById(R.id.comparebuttons);
		touch(compare, MotionEvent.ACTION_DOWN);
		// While compare is held the plain image view must show over the GPU view, and it hides
		// again on release.
		assertEquals(View.VISIBLE, a.imageView.getVisibility());
		touch(compare, MotionEvent.ACTION_UP);
		assertEquals(View.INVISIBLE, a.imageView.getVisibility());
	}
}
