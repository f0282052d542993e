/*
 * Opens the cutter screen for the photo picked in the grid. It decodes the file at
 * AppPaths.selectedPath into a static bitmap on Eraseracitiy3, starts that screen, requests an
 * interstitial and then finishes the grid screen.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.meldenia.bigphotoeffect.AppPaths;
import com.meldenia.bigphotoeffect.Photocutter.Eraseracitiy3;

class CutPhotoClickListener implements DialogInterface.OnClickListener
{
	final PhotoItemOptionsListener parent;

	CutPhotoClickListener(PhotoItemOptionsListener parent)
	{
		this.parent = parent;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		// The bitmap is set before startActivity, so the field already holds the decoded image
		// when the new screen starts; decodeFile gives null if the file cannot be decoded.
		Eraseracitiy3.bitmap = BitmapFactory
				.decodeFile(AppPaths.selectedPath);

		Intent intent = new Intent(parent.activity, Eraseracitiy3.class);
		parent.activity.startActivity(intent);
		parent.activity.showInterstitialAd();
		parent.activity.finish();
	}
}
