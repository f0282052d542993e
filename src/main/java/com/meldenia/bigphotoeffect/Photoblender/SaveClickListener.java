package com.meldenia.bigphotoeffect.Photoblender;

import android.content.Intent;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
	final Blenderactivity1 activity;

	SaveClickListener(Blenderactivity1 activity) {
		this.activity = activity;
	}

	/**
	 * Hands the crop to the editor through Blenderactivity9.sourceBitmap; the MAIN action selects
	 * the branch of the editor's onCreate that reads it.
	 */
	@Override
	public void onClick(View v) {
		// This must be set before startActivity, since the editor reads it in onCreate.
		Blenderactivity9.sourceBitmap = this.activity.cropView.getCroppedImage();
		Intent intent = new Intent(this.activity, Blenderactivity9.class);
		intent.setAction(Intent.ACTION_MAIN);
		this.activity.startActivity(intent);
		// Finishing keeps Back from returning to the cropper.
		this.activity.finish();
	}
}
