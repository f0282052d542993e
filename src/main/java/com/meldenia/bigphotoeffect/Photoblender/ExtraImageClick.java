/*
 * Click handler whose only action is to dismiss the editor's sticker dialog.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class ExtraImageClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	ExtraImageClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.stickerDialog.dismiss();
	}
}
