package com.meldenia.bigphotoeffect.Photoblender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import com.meldenia.bigphotoeffect.R;
import com.meldenia.bigphotoeffect.Photosticerlibs.StickerPacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric tests, with native graphics, of the sticker and text dialogs in Blenderactivity9,
 * opened on a 200x200 white source. Results are checked pixel by pixel. at() reads
 * captureSticker() at an offset from its centre. touch() sends synthetic events at an offset from
 * the sticker view's centre. click() idles the main looper so work the click posted runs before
 * the next check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorDialogsTest {
	/**
	 * Colour expected at any pixel covered by the first sticker of the second pack.
	 */
	static final int YELLOW = 0xFFFDD835;

	Blenderactivity9 a;

	void open() {
		// The static source is set before the build because the editor reads it during setup.
		Blenderactivity9.sourceBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		Blenderactivity9.sourceBitmap.eraseColor(Color.WHITE);
		a = Robolectric.buildActivity(Blenderactivity9.class, new Intent(Intent.ACTION_MAIN)).setup().get();
	}

	static void click(View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void pick(GridView grid, int i) {
		click(grid.getAdapter().getView(i, null, grid));
	}

	/** Pixel of the capture, dx/dy from its centre. */
	int at(int dx, int dy) {
		// The capture is redone on every call, so each read reflects the current sticker
		// positions.
		Bitmap b = a.captureSticker();
		return b.getPixel(b.getWidth() / 2 + dx, b.getHeight() / 2 + dy);
	}

	void touch(int action, long t, int dx, int dy) {
		// Explicit event times let GestureDetector measure tap intervals; the double tap at the
		// end relies on them.
		a.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, t, action,
				a.stickerView.getWidth() / 2f + dx, a.stickerView.getHeight() / 2f + dy, 0));
	}

	@Test
	public void stickerDialogSwitchesPackAndStickersMoveAndGo() {
		open();
		click(a.findViewById(R.id.strbtnimgvw));
		click(a.stickerDialog.findViewById(R.id.sticekrimgview2));
		assertEquals(StickerPacks.stickers2[0], a.stickerGrid.getAdapter().getItem(0));
		pick(a.stickerGrid, 0);
		assertFalse(a.stickerDialog.isShowing());
		// The new sticker must appear at the centre. After the 30,40 drag its centre moves to that
		// offset, and -20,-20, inside its old 48 px square, shows background again.
		assertEquals(YELLOW, at(0, 0));
		touch(MotionEvent.ACTION_DOWN, 0, 0, 0);
		touch(MotionEvent.ACTION_MOVE, 10, 30, 40);
		touch(MotionEvent.ACTION_UP, 20, 30, 40);
		assertNotEquals(YELLOW, at(-20, -20));
		assertEquals(YELLOW, at(30, 40));
		// constrained: a far drag stops with the 48 px sticker at the bottom-right corner
		touch(MotionEvent.ACTION_DOWN, 30, 30, 40);
		touch(MotionEvent.ACTION_MOVE, 40, 5000, 5000);
		touch(MotionEvent.ACTION_UP, 50, 5000, 5000);
		// With a 200 px capture the clamped sticker's centre sits 24 px in from the far corner,
		// which is 100 - 24 from the middle.
		assertEquals(YELLOW, at(100 - 24, 100 - 24));
		// Times 500 and 600 are downs and 510 and 610 are ups: two short taps 90 ms apart on the
		// sticker, read as a double tap.
		for (long t : new long[] {500, 510, 600, 610}) {
			touch(t % 100 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, t, 100 - 24, 100 - 24);
		}
		assertNotEquals(YELLOW, at(100 - 24, 100 - 24));
		assertEquals("Sticker deleted.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void textDialogStylesTextAndSavesOnlyNonEmptyText() {
		open();
		click(a.findViewById(R.id.txtbtnimgvw));
		click(a.textDialog.findViewById(R.id.bacgrounimgview));
		// Picking a background and saving with empty text must close the dialog without adding
		// anything, so the centre stays white.
		pick(a.colorGrid, 6);
		click(a.textDialog.findViewById(R.id.savetxtimgview));
		assertFalse(a.textDialog.isShowing());
		assertEquals(Color.WHITE, at(0, 0));

		click(a.findViewById(R.id.txtbtnimgvw));
		a.textView.setText("Hi");
		click(a.textDialog.findViewById(R.id.styletextimgview));
		Typeface face = a.textView.getTypeface();
		pick(a.fontGrid, 0);
		// assertNotSame only shows that the font pick set a different Typeface object.
		assertNotSame(face, a.textView.getTypeface());
		click(a.textDialog.findViewById(R.id.textcolroimgview));
		assertEquals(View.GONE, a.fontGrid.getVisibility());
		// Colour index 1 is expected to leave the text white. Index 0 opens a picker dialog whose
		// OK button sets red.
		pick(a.colorsGrid, 1);
		assertEquals(Color.WHITE, a.textView.getCurrentTextColor());
		pick(a.colorsGrid, 0);
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		assertEquals(Color.RED, a.textView.getCurrentTextColor());

		click(a.textDialog.findViewById(R.id.bacgrounimgview));
		assertEquals(View.VISIBLE, a.badgeLayout.getVisibility());
		pick(a.colorGrid, 6);
		((SeekBar) a.textDialog.findViewById(R.id.skabropocitys)).setProgress(128);
		assertEquals(0x800000FF, ((ColorDrawable) a.textView.getBackground()).getColor());
		pick(a.colorGrid, 1);
		// Index 1 is expected to clear the background to transparent 0.
		assertEquals(0, ((ColorDrawable) a.textView.getBackground()).getColor());
		pick(a.colorGrid, 6);
		// Idling lets the text view lay out so its size is known. The pixel 2 px inside its
		// top-left corner must then be blue.
		shadowOf(Looper.getMainLooper()).idle();
		int w = a.textView.getWidth(), h = a.textView.getHeight();
		click(a.textDialog.findViewById(R.id.savetxtimgview));
		assertEquals(Color.BLUE, at(2 - w / 2, 2 - h / 2));
	}
}
