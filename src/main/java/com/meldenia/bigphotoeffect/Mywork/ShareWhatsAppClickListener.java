/*
 * Sends the current image to the single app named by setPackage below. AdConfig.mode picks the
 * file, Saveactivity1.getShareUri turns it into the EXTRA_STREAM URI, and a text line with the app
 * name and a store address from the package name goes with it. Failures are caught and logged
 * without telling the user.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.R;

import java.io.File;

class ShareWhatsAppClickListener implements View.OnClickListener
{
	final Saveactivity1 activity;

	ShareWhatsAppClickListener(Saveactivity1 activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		try
		{
			File file;
			// Mode 1 shares the path in Saveactivity5.imagePath; other modes build it from
			// AdConfig.fileName, so out gives dcim/<app_name>/out.PNG on external storage.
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
			// Restricting the package means only that app can receive the share.
			shareIntent.setPackage("com.whatsapp");
			// The chooser offers WhatsApp alone, and says so when it is not installed.
			Intent chooser = Intent.createChooser(shareIntent, "Share image using");
			activity.startActivity(chooser);
		} catch (Exception e) {
			// String.valueOf turns a null message into the text null, so Log.i gets a string.
			Log.i("Exception", String.valueOf(e.getMessage()));
		}

	}
}
