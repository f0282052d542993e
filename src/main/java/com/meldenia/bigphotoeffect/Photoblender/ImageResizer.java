package com.meldenia.bigphotoeffect.Photoblender;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

class ImageResizer {

	/**
	 * Writes source to target as JPEG, scaled down to width when it is wider, keeping its ratio.
	 * An unreadable source throws at getWidth, an unwritable target at the stream.
	 */
	static void resize(String source, String target, int width) throws IOException {
		Bitmap bitmap = BitmapFactory.decodeFile(source);
		if (bitmap.getWidth() > width) {
			// The ratio is kept in integer math, multiplying before dividing. For example,
			// 3000x2000 at width 1000 gives 2000*1000/3000 = 666.
			bitmap = Bitmap.createScaledBitmap(bitmap, width,
					bitmap.getHeight() * width / bitmap.getWidth(), true);
		}
		try (FileOutputStream out = new FileOutputStream(target)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
	}
}
