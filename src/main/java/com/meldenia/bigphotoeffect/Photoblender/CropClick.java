/*
 * Click handler that opens the crop screen, Blenderactivity13, from the editor without passing any
 * extras.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.content.Intent;
import android.view.View;

class CropClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	CropClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.startActivity(new Intent(this.activity, Blenderactivity13.class));
	}
}
