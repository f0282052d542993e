/*
 * Forwards every click to the activity's openTextEditor, keeping that logic in the activity.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class TextClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	TextClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.openTextEditor();
	}
}
