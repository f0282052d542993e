/*
 * Sends the current image to the one app named by setPackage below. The file is picked by
 * AdConfig.mode, converted by Saveactivity1.getShareUri and attached as EXTRA_STREAM. A text line
 * with the app name and a store address from the package name goes with it. Any exception ends the
 * share and is only logged.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.R;

import java.io.File;

class ShareMessengerClickListener implements View.OnClickListener
{
	final Saveactivity1 activity;

	ShareMessengerClickListener(Saveactivity1 activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		try
		{
			File file;
			// Mode 1 takes Saveactivity5.imagePath; any other value builds the path, e.g. a
			// fileName of out gives dcim/<app_name>/out.PNG.
			if (AdConfig.mode == 1) {
				file = new File(Saveactivity5.imagePath);
			} else {
				file = new File(
						Environment.getExternalStorageDirectory()
								+ "/dcim/"
								+ activity
										.getApplicationContext()
										.getResources()
										.getString(R.string.app_name)
								+ "/" + AdConfig.fileName + ".PNG");
			}
			Intent shareIntent = new Intent();
			shareIntent.setAction("android.intent.action.SEND");
			shareIntent.setType("image/*");
			shareIntent
					.putExtra(
							"android.intent.extra.TEXT",
							"Developer By : Example Studio\n\n" + this.activity.getResources()
									.getString(R.string.app_name)
									+ "\nhttps://play.google.com/store/apps/details?id=" + this.activity
											.getPackageName());
			shareIntent.putExtra("android.intent.extra.STREAM",
					Saveactivity1
							.getShareUri(
									activity.getApplicationContext(),
							file));
			// This package restriction is the only difference from the generic share handler.
			shareIntent.setPackage("com.facebook.orca");
			// The chooser offers Messenger alone, and says so when it is not installed.
			Intent chooser = Intent.createChooser(shareIntent, "Share image using");
			activity.startActivity(chooser);
		} catch (Exception e) {
			// The message goes through String.valueOf, so a null message is logged as the text
			// null.
			Log.i("Exception", String.valueOf(e.getMessage()));
		}
	}
}
