package com.meldenia.bigphotoeffect.Photocutter;

import android.graphics.Bitmap;

/**
 * Holds the picture handed to the eraser screen, Eraseracitiy3.
 */
public class Eraseracitiy1
{
	public static Bitmap bitmap;
}
