/*
 * Black-and-white effect button on the editor, Blenderactivity9.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

class EffectClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	EffectClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * Turns the working picture black and white, as a new bitmap.
	 */
	@Override
	public void onClick(View v) {
		Bitmap source = Blenderactivity9.sharedBitmap;
		// The output has the source's size and is ARGB_8888, so transparency is kept.
		Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		ColorMatrix matrix = new ColorMatrix();
		// Saturation 0 turns every pixel into a weighted grey of its channels; the source bitmap
		// itself is drawn from and left unchanged.
		matrix.setSaturation(0);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		new Canvas(bitmap).drawBitmap(source, 0, 0, paint);
		// Stored as the shared working picture, which CompareTouch shows again when the finger
		// lifts.
		Blenderactivity9.sharedBitmap = bitmap;
		this.activity.resultImage.setImageBitmap(bitmap);
	}
}
