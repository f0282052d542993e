package com.meldenia.bigphotoeffect.Mywork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.meldenia.bigphotoeffect.AppPaths;
import com.meldenia.bigphotoeffect.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * My Work: lists the saved PNGs of dcim/<app_name>/ in a grid, newest first; a tap opens
 * Saveactivity5 for the picture.
 */
@SuppressLint("SimpleDateFormat")
public class Saveactivity2 extends Activity
{
	private GridView gridView;
	private PhotoGridAdapter adapter;
	ArrayList items = new ArrayList();
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	private LinearLayout adContainer, nativeAdView;
	NativeAd nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editorxml33);

		try
		{
			RelativeLayout rootlay = (RelativeLayout) findViewById(R.id.scrollads);
			if (!AppPaths.isAdEnabled(getApplicationContext()))
				rootlay.getLayoutParams().height = 0;

			loadNativeAd();
		} catch (Exception e) {
		}

		TextView tview = (TextView) findViewById(R.id.makercrations);
		tview.setText("My Work");
	}

	private void loadFiles()
	{
		items = new ArrayList();

		File f = new File(Environment.getExternalStorageDirectory() + "/dcim/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");

		if (f.exists())
		{
			File[] list = f.listFiles(new PngFilter(this));
			if (list == null)
				return;
			// Sorted first, so grid positions match indexes in items.
			Arrays.sort(list, new FileSortComparator(this));

			for (int i = 0; i < list.length; i++)
			{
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

		gridView = (GridView) findViewById(R.id.phtogricrations);
		TextView txt = (TextView) findViewById(R.id.creionoe);
		if (items.size() > 0)
		{
			txt.setVisibility(View.GONE);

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
		if (adapter != null)
			adapter.releaseCaches();

		super.onDestroy();
	}

	private void loadNativeAd()
	{
		nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new NativeAdListener2(this));
		nativeAd.i();
	}

	/**
	 * Called from NativeAdListener2 once this activity's own ad has loaded.
	 */
	final void showNativeAd(NativeAd nativeAd)
	{
		nativeAd.v();

		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		nativeAdView = (LinearLayout) LayoutInflater.from(Saveactivity2.this).inflate(R.layout.native_ad_layout150, adContainer, false);
		adContainer.addView(nativeAdView);

		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		AdChoicesView adChoicesView = new AdChoicesView(Saveactivity2.this, nativeAd, true);
		adChoicesContainer.addView(adChoicesView, 0);

		AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

		nativeAdTitle.setText(nativeAd.m());
		nativeAdBody.setText(nativeAd.n());
		nativeAdSocialContext.setText(nativeAd.p());
		nativeAdCallToAction.setVisibility(nativeAd.k() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.o());
		sponsoredLabel.setText(nativeAd.q());

		List clickableViews = new ArrayList();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	/**
	 * A new interstitial on each call; InterstitialAdListener shows it once loaded.
	 */
	public void showInterstitialAd()
	{
		InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd));
		interstitialAd.setAdListener(new InterstitialAdListener(this, interstitialAd));
		interstitialAd.a();
	}
}
