/*
 * On click, hides all four option panels and opens the soft keyboard on the text view.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	KeyboardClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.fontGrid.setVisibility(View.GONE);
		this.activity.colorsGrid.setVisibility(View.GONE);
		this.activity.badgeLayout.setVisibility(View.GONE);
		this.activity.borderLayout.setVisibility(View.GONE);
		// The view takes focus first, because showSoftInput does nothing for a view the input
		// method is not serving.
		this.activity.textView.requestFocus();
		((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.showSoftInput(this.activity.textView, 0);
	}
}
