/*
 * Deletes the image at Saveactivity5.imagePath when it is a regular file, asks the media scanner
 * to update, shows a short notice and closes the activity. Any exception is swallowed, and the
 * activity is closed either way.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeleteClickListener implements DialogInterface.OnClickListener
{
	final Saveactivity5 activity;

	DeleteClickListener(Saveactivity5 activity)
	{
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		try
		{
			// A directory or missing path skips the delete, the broadcast and the notice, but the
			// activity still finishes.
			if (new File(Saveactivity5.imagePath).isFile())
			{
				new File(Saveactivity5.imagePath).delete();

				// The two version checks are exclusive: SDK 19 and above scans just the deleted
				// file, while older versions broadcast a mount of the whole external storage.
				if (Build.VERSION.SDK_INT > 18)
				{

					Intent mediaScanIntent = new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

					Uri contentUri = Uri.fromFile(new File(
							Saveactivity5.imagePath));
					mediaScanIntent
							.setData(contentUri);
					activity
							.sendBroadcast(mediaScanIntent);

				}
				if (Build.VERSION.SDK_INT < 19)
				{
					activity
							.sendBroadcast(new Intent(
									Intent.ACTION_MEDIA_MOUNTED,
									Uri.parse("file://"
											+ Environment
													.getExternalStorageDirectory())));
				}
				Toast.makeText(activity, "my work deleted.",
						Toast.LENGTH_SHORT).show();
			}
			activity.finish();
		} catch (Exception e)
		{

		}

		activity.finish();

	}
}
