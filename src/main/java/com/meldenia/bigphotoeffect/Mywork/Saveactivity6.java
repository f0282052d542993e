/*
 * Screen that lists saved PNG cut creations as a grid of dated tiles, with a native ad above them.
 * onCreate sets the layout, collapses the ad area when AdConfig says not to show ads, and starts
 * loading the native ad either way; NativeAdListener3 later calls showNativeAd. onResume rescans
 * the folder into items each time the screen returns, so added or deleted files appear, then
 * either fills the grid or shows the empty-state text. Taps go through PhotoItemOptionsListener,
 * which reads items by position, and onDestroy releases the adapter's image caches.
 */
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
import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class Saveactivity6 extends Activity
{

	
	private GridView gridView;
	private PhotoGridAdapter adapter;
	/**
	 * Raw list of PhotoItem that loadFiles replaces on each call; grid positions index into it, so
	 * it must match what the adapter shows.
	 */
	ArrayList items = new ArrayList();
	/**
	 * The pattern gives a month abbreviation, the day, a 12-hour time and an AM/PM marker, with no
	 * year.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	private LinearLayout adContainer, nativeAdView;
	/**
	 * Package-visible so NativeAdListener3 can compare a loaded ad against this instance.
	 */
	NativeAd nativeAd;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editorxml33);
		
		// Failures here, such as a missing view, are swallowed so the title below is still set.
		try
		{
			RelativeLayout rootlay=(RelativeLayout)findViewById(R.id.scrollads);
			// Zero height hides the ad area, but the native ad request below still runs.
			if(!AdConfig.shouldShowAds(getApplicationContext()))
				rootlay.getLayoutParams().height=0;
			
			
			loadNativeAd();
		}catch (Exception e) {
		}
		
		TextView tview=(TextView)findViewById(R.id.makercrations);
		tview.setText("Cut Creation");
		
	}
	
	
	
	
	private void loadFiles()
	{
		// A new list on every call, so a missing or unreadable folder leaves items empty instead
		// of stale.
		items = new ArrayList();
		
		// The folder is dcim/ plus the app_name1 string, under external storage.
		File f = new File(Environment.getExternalStorageDirectory() + "/dcim/"+ this.getApplicationContext().getResources().getString(R.string.app_name1) + "/");

		if (f.exists()) 
		{

			File[] list = f.listFiles(new PngFileFilter(this));
			// listFiles returns null when the folder cannot be read
			if (list == null)
				return;
			// FileSortComparator decides the order, and the grid shows the files in that order.
			Arrays.sort(list, new FileSortComparator(this));
			
			for (int i = 0; i < list.length; i++) 
			{

				// Each item pairs the formatted lastModified time with the absolute path; the Long
				// boxing round trip leaves the value unchanged.
				items.add(new PhotoItem(dateFormat.format(new Date(Long.valueOf(list[i].lastModified()).longValue())), list[i].getAbsolutePath()));
			}

		} 
		
	
		
		 
	}

	
	@Override
	public void onResume()
	{
		super.onResume();
		
		
		loadFiles();
		
		// The views are looked up again on every resume.
		gridView = (GridView) findViewById(R.id.phtogricrations);
		TextView txt=(TextView)findViewById(R.id.creionoe);
		if(items.size()>0)
		{
			txt.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
		
		// The adapter is created once, on the first resume that finds files, and later resumes
		// pass it the new list through setItems.
		if (adapter == null) 
		{
			// The adapter takes this same list object, and PhotoItemOptionsListener reads
			// activity.items, so both index the same data.
			adapter = new PhotoGridAdapter(this,R.layout.editorxml29, items);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new PhotoItemOptionsListener(this));
			
		} else
			adapter.setItems(items);
		}
		else
		{
			// With no files the grid is hidden, and any existing adapter keeps its previous list.
			gridView.setVisibility(View.GONE);
			txt.setVisibility(View.VISIBLE);
		}
	
	}

	@Override
	protected void onDestroy() 
	{
		// The adapter is still null if no resume ever found files.
		if (adapter != null)
		adapter.releaseCaches();

		super.onDestroy();
		
	}
	/**
	 * Loading is asynchronous; NativeAdListener3 calls showNativeAd only for the instance stored
	 * in nativeAd.
	 */
	private void loadNativeAd()
    {
        nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        
        nativeAd.setAdListener(new NativeAdListener3(this));
        nativeAd.loadAd();
    }
	

	final void showNativeAd(NativeAd nativeAd)
	{
	    // Unregistering first releases any views bound to this ad earlier, before new ones are
	    // registered.
	    nativeAd.unregisterView();

	        adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
	        nativeAdView =
	                (LinearLayout) LayoutInflater.from(Saveactivity6.this).inflate(R.layout.native_ad_layout150, adContainer, false);
	        // Each call adds another inflated ad view to the container rather than replacing one.
	        adContainer.addView(nativeAdView);

	        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
	        AdChoicesView adChoicesView = new AdChoicesView(Saveactivity6.this, nativeAd, true);
	        // The choices icon is inserted at index 0, ahead of any existing children.
	        adChoicesContainer.addView(adChoicesView, 0);

	    AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
	        TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
	        MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
	        TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
	        TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
	        TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
	        Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

	        nativeAdTitle.setText(nativeAd.getAdvertiserName());
	        nativeAdBody.setText(nativeAd.getAdBodyText());
	        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
	        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
	        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
	        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
	        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

	        // Register the Title and CTA button to listen for clicks.
	        List clickableViews = new ArrayList();
	        clickableViews.add(nativeAdTitle);
	        clickableViews.add(nativeAdCallToAction);
	        // Only the title and the call-to-action button are registered as clickable; the media
	        // and icon views are passed as the ad's media and icon slots.
	        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
	    

	   
	}
	
	 /**
	  * Builds a new interstitial on every call, and InterstitialAdListener2 shows it once it
	  * loads, so it appears after the network delay.
	  */
	 public void showInterstitialAd()
	    {
	        // Instantiate an InterstitialAd object.
	        InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd));
	        interstitialAd.setAdListener(new InterstitialAdListener2(this,interstitialAd));

	        interstitialAd.loadAd();
	    }
}
