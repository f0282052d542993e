package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class AdjustSaveClickListener implements View.OnClickListener {
	final Blenderactivity12 activity;

	AdjustSaveClickListener(Blenderactivity12 activity) {
		this.activity = activity;
	}

	/**
	 * Renders the picture through the current filter; this blocks until the GL thread has drawn.
	 */
	@Override
	public void onClick(View v) {
		// The filtered result replaces Blenderactivity9.sharedBitmap, the working picture the
		// other edit screens also read and write.
		Blenderactivity9.sharedBitmap = this.activity.gpuImageView.getGPUImage()
				.getBitmapWithFilterApplied(Blenderactivity9.sharedBitmap);
		this.activity.finish();
	}
}
