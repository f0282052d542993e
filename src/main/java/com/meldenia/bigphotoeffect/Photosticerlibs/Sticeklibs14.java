package com.meldenia.bigphotoeffect.Photosticerlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The field the text of a text sticker is typed into.
 */
public class Sticeklibs14 extends EditText {

	public Sticeklibs14(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
