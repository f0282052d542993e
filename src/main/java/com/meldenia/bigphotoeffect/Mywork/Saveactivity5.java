/*
 * Shows one saved picture, given by path in the "imgPath" extra, with Share and Delete buttons.
 * Share sets AdConfig.mode before starting the share screen. Delete asks for confirmation and
 * leaves the outcome to separate dialog listeners. An interstitial starts loading at creation, and
 * back shows it only when it has loaded.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.R;

/**
 * One saved picture from My Work, with Share and Delete.
 */
public class Saveactivity5 extends Activity
{
	/**
	 * The picture shown; the share and delete listeners read it here.
	 */
	public static String imagePath;
	/**
	 * Google Mobile Ads interstitial; it is created once per screen and read again in
	 * onBackPressed.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saveactivity5);

		ImageView image = findViewById(R.id.savedimage);
		// decodeFile yields null for a missing or unreadable path, which leaves the view empty
		// instead of failing.
		image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imgPath")));

		findViewById(R.id.sharebutton).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Mode 1: the share listeners share Saveactivity5.imagePath.
				AdConfig.mode = 1;
				startActivity(new Intent(Saveactivity5.this, Saveactivity1.class));
			}
		});

		findViewById(R.id.deletebutton).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Deletion needs confirmation; both dialog listeners get this activity so they can
				// act on it.
				AlertDialog.Builder dialog = new AlertDialog.Builder(Saveactivity5.this);
				dialog.setMessage("Delete this picture?");
				dialog.setPositiveButton("Delete", new DeleteClickListener(Saveactivity5.this));
				dialog.setNegativeButton("Cancel", new CancelClickListener(Saveactivity5.this));
				dialog.create().show();
			}
		});

		// Loading starts at creation; onBackPressed shows the ad only if isLoaded is already true
		// when back is pressed.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed()
	{
		// The ad, when loaded, finishes the screen through AdClosedListener once closed.
		if (interstitialAd.isLoaded())
			interstitialAd.show();
		else
			finish();
	}

	/**
	 * Hook that lets AdClosedListener end this screen.
	 */
	void finishAfterAd()
	{
		finish();
	}
}
