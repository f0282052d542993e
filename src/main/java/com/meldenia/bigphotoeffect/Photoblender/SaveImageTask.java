/*
 * Saves a picture off the main thread. doInBackground names the file, writes the PNG and asks for
 * a media scan. Back on the UI thread, onPostExecute then opens Saveactivity1 and shows an
 * interstitial ad.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;

import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.R;
import com.meldenia.bigphotoeffect.Mywork.Saveactivity1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the picture to dcim/app_name/fileName.PNG, the file Saveactivity1's share buttons read,
 * and then opens Saveactivity1.
 */
class SaveImageTask extends AsyncTask<Void, Void, Void> {
	final Context context;
	final Blenderactivity9 activity;
	final Bitmap bitmap;

	SaveImageTask(Context context, Blenderactivity9 activity, Bitmap bitmap) {
		this.context = context;
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// The name is stored in the shared AdConfig.fileName, which the next screen relies on. The
		// millisecond time keeps each save's name distinct.
		AdConfig.fileName = "Photo_" + System.currentTimeMillis();
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/"
				+ this.context.getString(R.string.app_name));
		// Creates any missing folders on the path.
		dir.mkdirs();
		File file = new File(dir, AdConfig.fileName + ".PNG");
		try (FileOutputStream out = new FileOutputStream(file)) {
			this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			// A failed write is only logged; the scan and the next screen still follow.
			e.printStackTrace();
		}
		// The media scan lets the gallery list the new file.
		MediaScannerConnection.scanFile(this.context, new String[] {file.getPath()}, null, null);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		AdConfig.mode = 0;
		this.context.startActivity(new Intent(this.context, Saveactivity1.class));
		this.activity.showInterstitialAd();
	}
}
