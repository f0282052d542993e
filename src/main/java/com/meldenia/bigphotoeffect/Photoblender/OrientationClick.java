package com.meldenia.bigphotoeffect.Photoblender;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.meldenia.bigphotoeffect.AdConfig;

import java.io.FileOutputStream;
import java.io.IOException;

class OrientationClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	OrientationClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * Blenderactivity14 reads the picture from a file, so the working picture is written to the
	 * same fixed file the shared image is resized into.
	 */
	@Override
	public void onClick(View v) {
		String path = Environment.getExternalStorageDirectory() + "/" + AdConfig.imageFileName;
		// If the write fails, the method returns before starting Blenderactivity14, so that screen
		// never opens after a failed write.
		try (FileOutputStream out = new FileOutputStream(path)) {
			Blenderactivity9.sharedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		Intent intent = new Intent(this.activity, Blenderactivity14.class);
		// The extra holds the plain file path as a string.
		intent.putExtra("uri", path);
		this.activity.startActivity(intent);
	}
}
