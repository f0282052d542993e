package com.meldenia.bigphotoeffect.Photoblender;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.meldenia.bigphotoeffect.Photosticerlibs.StickerDrawable;

class SaveTextClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	SaveTextClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * The text view as drawn, with its background and shadow, becomes the sticker. The dialog
	 * closes either way.
	 */
	@Override
	public void onClick(View v) {
		// Empty text adds no sticker.
		if (this.activity.textView.getText().length() > 0) {
			this.activity.stickerView.addSticker(new StickerDrawable(new BitmapDrawable(
					this.activity.getResources(), Blenderactivity9.viewToBitmap(this.activity.textView))));
		}
		// The keyboard is hidden through textView while the dialog still shows it, and then the
		// dialog closes.
		Blenderactivity9.hideKeyboard(this.activity, this.activity.textView);
		this.activity.textDialog.dismiss();
	}
}
