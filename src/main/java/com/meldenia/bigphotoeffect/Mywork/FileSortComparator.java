package com.meldenia.bigphotoeffect.Mywork;

import android.app.Activity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their modified time. Used by Saveactivity2 and Saveactivity6.
 */
class FileSortComparator implements Comparator<File>
{
	final Activity activity;

	FileSortComparator(Activity activity)
	{
		this.activity = activity;
	}

	public int compare(File f1, File f2)
	{
		// The arguments are swapped for descending order. Long.compare avoids the overflow an int
		// cast of a subtraction could hit.
		return Long.compare(f2.lastModified(), f1.lastModified());
	}
}
