package com.meldenia.bigphotoeffect.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

class FrameClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	FrameClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * Draws a white frame just inside the working picture's edges, one twentieth of its shorter
	 * side wide, as a new bitmap.
	 */
	@Override
	public void onClick(View v) {
		// A mutable copy is needed for the Canvas to draw on.
		Bitmap bitmap = Blenderactivity9.sharedBitmap.copy(Bitmap.Config.ARGB_8888, true);
		float width = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 20f;
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(width);
		// The stroke straddles its path, so insetting by half the width keeps the frame inside.
		// For example, 400x600 gives width 20 and a rectangle from 10,10 to 390,590.
		new Canvas(bitmap).drawRect(width / 2, width / 2, bitmap.getWidth() - width / 2,
				bitmap.getHeight() - width / 2, paint);
		Blenderactivity9.sharedBitmap = bitmap;
		this.activity.resultImage.setImageBitmap(bitmap);
	}
}
