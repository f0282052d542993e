/*
 * File filter that keeps names ending in .png in any letter case (A.PNG passes too), used when
 * Saveactivity6 lists its folder.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter
{
	final Saveactivity6 activity;

	PngFileFilter(Saveactivity6 activity)
	{
		this.activity = activity;
	}

	@SuppressLint("DefaultLocale")
	public boolean accept(File dir, String filename)
	{
		return filename.toLowerCase().endsWith(".png");
	}
}
