/*
 * A dialog click handler that takes no action of its own when its button is pressed.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
	final Saveactivity5 activity;

	CancelClickListener(Saveactivity5 activity)
	{
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog,
			int which)
	{
	}
}
