/*
 * Grid tap handler for Saveactivity6. It records the tapped file in AppPaths.selectedPath and
 * offers a two-button dialog to open it in the cutter or delete it.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.meldenia.bigphotoeffect.AppPaths;

class PhotoItemOptionsListener implements AdapterView.OnItemClickListener
{
	final Saveactivity6 activity;

	PhotoItemOptionsListener(Saveactivity6 activity)
	{
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		// CutPhotoClickListener reads the path from this static field, not from the position, so
		// it must be set before the dialog appears.
		AppPaths.selectedPath = ((PhotoItem) activity.items
				.get(position)).getPath();

		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setMessage("Choose any One..!");
		dialog.setPositiveButton("Photo Cutter", new CutPhotoClickListener(this));
		dialog.setNegativeButton("Delete", new DeleteCreationListener(
				this));

		AlertDialog alert = dialog.create();
		alert.show();
	}
}
