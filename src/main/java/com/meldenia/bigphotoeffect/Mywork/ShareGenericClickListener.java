/*
 * Shares the current image through any app that accepts images. The file comes from
 * Saveactivity5.imagePath or from AdConfig.fileName. Its URI comes from Saveactivity1.getShareUri
 * and travels as EXTRA_STREAM, with a text line holding the app name and a store address built
 * from the package name. Any exception is caught and logged.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.R;

import java.io.File;

class ShareGenericClickListener implements View.OnClickListener 
{
	final Saveactivity1 activity;

	ShareGenericClickListener(Saveactivity1 saveactivity1)
	{
		this.activity = saveactivity1;
	}

	public void onClick(View view) 
	{
		try 
		{

			File file;
			// Mode 1 shares the path held by Saveactivity5; any other mode builds the path, so a
			// fileName of out gives dcim/<app_name>/out.PNG under external storage.
			if (AdConfig.mode == 1) 
			{
				file = new File(Saveactivity5.imagePath);
			} 
			else 
			{
				file = new File(Environment.getExternalStorageDirectory() + "/dcim/"+ activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + AdConfig.fileName + ".PNG");
			}
			Intent shareIntent = new Intent();
			shareIntent.setAction("android.intent.action.SEND");
			shareIntent.setType("image/*");
			shareIntent.putExtra("android.intent.extra.TEXT","Developer By : Example Studio\n\n" + activity.getResources().getString(R.string.app_name)+ "\nhttps://play.google.com/store/apps/details?id=" + activity .getPackageName());
			// The file's existence is not checked before its URI is built.
			shareIntent.putExtra("android.intent.extra.STREAM", Saveactivity1.getShareUri(activity.getApplicationContext(),file));
		
			// The chooser lets the user pick any app that takes images.
			Intent chooser = Intent.createChooser(shareIntent, "Share image using");
			activity.startActivity(chooser);

		}
		catch(Exception e)
		{
			// String.valueOf turns a null message into the text null, so the logging call itself
			// cannot fail on it.
			Log.i("Exception", String.valueOf(e.getMessage()));
		}
	}
}
