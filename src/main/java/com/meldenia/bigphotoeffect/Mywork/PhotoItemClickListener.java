/*
 * Grid tap handler for Saveactivity2. It takes the tapped PhotoItem's path and passes it both in
 * the static Saveactivity5.imagePath and in the imgPath extra. It then starts Saveactivity5 and
 * requests an interstitial.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final Saveactivity2 activity;

    PhotoItemClickListener(Saveactivity2 activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The static field is written before startActivity, so it already holds the tapped path
        // when Saveactivity5 starts; the position indexes activity.items, which must match the
        // grid.
        Saveactivity5.imagePath = ((PhotoItem) this.activity.items.get(position)).getPath();
        Intent intent = new Intent(this.activity, Saveactivity5.class);
        intent.putExtra("imgPath", ((PhotoItem) this.activity.items.get(position)).getPath());
        this.activity.startActivity(intent);
        this.activity.showInterstitialAd();
    }
}
