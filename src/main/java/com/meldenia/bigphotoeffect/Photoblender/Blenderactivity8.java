package com.meldenia.bigphotoeffect.Photoblender;

import android.graphics.Bitmap;

/**
 * Holds the picture cropped in Blenderactivity1 until the editor, opened with action MAIN, reads it.
 */
class Blenderactivity8 {
	static Bitmap sourceBitmap;
}
