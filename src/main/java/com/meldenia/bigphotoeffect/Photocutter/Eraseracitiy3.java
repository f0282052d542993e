/*
 * Loads the static bitmap, which must be set before this screen starts, into CropView for erasing.
 * The save button writes CropView's edited copy as a PNG and tells the media scanner about it. It
 * then opens Saveactivity6 and closes this screen.
 */
package com.meldenia.bigphotoeffect.Photocutter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.meldenia.bigphotoeffect.R;
import com.meldenia.bigphotoeffect.Mywork.Saveactivity6;
import com.meldenia.bigphotoeffect.Photocutterlib.CropView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The eraser screen: the finger erases bitmap to transparent; Save writes the result
 * to the cut-creation folder and opens Saveactivity6.
 */
public class Eraseracitiy3 extends Activity
{
	/** The picture handed to this screen. */
	public static Bitmap bitmap;
	CropView cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eraseracitiy3);

		cropView = findViewById(R.id.cropview);
		// bitmap must not be null here, because CropView.setImageBitmap copies it at once. Erasing
		// works on that copy, so the static field's pixels stay as they were.
		cropView.setImageBitmap(bitmap);

		findViewById(R.id.savebutton).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The folder Saveactivity6 lists.
				File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + getResources().getString(R.string.app_name1) + "/");
				dir.mkdirs();
				// The millisecond time gives each save its own name, and the png ending matches
				// the format written below.
				File file = new File(dir, "cut_" + System.currentTimeMillis() + ".png");
				try
				{
					FileOutputStream out = new FileOutputStream(file);
					cropView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
					out.close();
				} catch (IOException e) {
					Toast.makeText(Eraseracitiy3.this, "Could not save.", Toast.LENGTH_SHORT).show();
					// On failure the screen stays open, so the user can try again.
					return;
				}
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
				startActivity(new Intent(Eraseracitiy3.this, Saveactivity6.class));
				finish();
			}
		});
	}
}
