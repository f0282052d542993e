/*
 * Lists the saved PNG files from the app's folder under dcim/ as a grid with date labels. onCreate
 * sets the layout, collapses the ad strip when offline and starts a native ad load. The ad's
 * listener later calls showNativeAd, which reuses Saveactivity1's renderer. Each onResume rebuilds
 * the item list from disk, then fills the grid or shows the empty-state text. The grid's adapter
 * is created once and releases its caches in onDestroy.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * My Work: lists the saved PNGs of dcim/<app_name>/ in a grid, newest first; a tap opens
 * Saveactivity5 for the picture.
 */
@SuppressLint("SimpleDateFormat")
public class Saveactivity2 extends Activity
{
	private GridView gridView;
	private PhotoGridAdapter adapter;
	/**
	 * Raw list of PhotoItem entries; each loadFiles call replaces it with a new list instead of
	 * clearing it.
	 */
	ArrayList items = new ArrayList();
	/**
	 * Label pattern for each file's modified time; for example, 14:30 on 5 March reads "Mar 05
	 * 02:30 PM" in an English locale.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	NativeAd nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editorxml33);

		try
		{
			RelativeLayout rootlay = findViewById(R.id.scrollads);
			// Offline, the ad container gets zero height so the grid takes its space. Any
			// exception here, including a failed ad setup, is swallowed so the screen still opens.
			if (!AdConfig.shouldShowAds(getApplicationContext()))
				rootlay.getLayoutParams().height = 0;

			loadNativeAd();
		} catch (Exception e) {
		}

		TextView tview = findViewById(R.id.makercrations);
		tview.setText("My Work");
	}

	private void loadFiles()
	{
		// Starts empty, so a missing folder or a failed listing ends in the empty-state text.
		items = new ArrayList();

		File f = new File(Environment.getExternalStorageDirectory() + "/dcim/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");

		if (f.exists())
		{
			File[] list = f.listFiles(new PngFilter(this));
			// listFiles returns null on an I/O error or when the path is not a directory.
			if (list == null)
				return;
			// Sorted first, so grid positions match indexes in items.
			Arrays.sort(list, new FileSortComparator(this));

			for (int i = 0; i < list.length; i++)
			{
				// Each item holds a display label and the absolute path that a tap later opens.
				items.add(new PhotoItem(dateFormat.format(new Date(list[i].lastModified())), list[i].getAbsolutePath()));
			}
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Reloaded on every resume, so a picture deleted in Saveactivity5 is gone on return.
		loadFiles();

		gridView = findViewById(R.id.phtogricrations);
		TextView txt = findViewById(R.id.creionoe);
		if (items.size() > 0)
		{
			txt.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);

			// The adapter and click listener are attached once per activity; later resumes only
			// hand the adapter the new list.
			if (adapter == null)
			{
				adapter = new PhotoGridAdapter(this, R.layout.editorxml29, items);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new PhotoItemClickListener(this));
			} else
				adapter.setItems(items);
		}
		else
		{
			gridView.setVisibility(View.GONE);
			txt.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy()
	{
		// Null when every resume found an empty folder, since the adapter is created only once
		// there are items.
		if (adapter != null)
			adapter.releaseCaches();

		super.onDestroy();
	}

	private void loadNativeAd()
	{
		nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new NativeAdListener2(this));
		nativeAd.loadAd();
	}

	/**
	 * Called from NativeAdListener2 once this activity's own ad has loaded.
	 */
	final void showNativeAd(NativeAd nativeAd)
	{
		Saveactivity1.showNativeAd(this, nativeAd);
	}

	/**
	 * A new interstitial on each call; InterstitialAdListener shows it once loaded.
	 */
	public void showInterstitialAd()
	{
		InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd));
		interstitialAd.setAdListener(new InterstitialAdListener(this, interstitialAd));
		interstitialAd.loadAd();
	}
}
