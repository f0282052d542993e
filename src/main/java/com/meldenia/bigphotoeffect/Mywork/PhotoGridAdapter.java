/*
 * Grid adapter that turns each PhotoItem into a freshly inflated tile with a square thumbnail and
 * a date caption. Images are loaded asynchronously from the item's file path through the shared
 * Universal Image Loader instance. setItems swaps the list the adapter reads and redraws the grid,
 * and getCount reads that same list. releaseCaches clears the loader's memory and disk caches and
 * stops it; Saveactivity6 calls it from onDestroy.
 */
package com.meldenia.bigphotoeffect.Mywork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.meldenia.bigphotoeffect.AppPaths;
import com.meldenia.bigphotoeffect.R;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class PhotoGridAdapter extends ArrayAdapter {
    Context context;
    private ArrayList items = new ArrayList();
    private int layoutRes;
    private Context appContext;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    @SuppressWarnings("unchecked")
	public PhotoGridAdapter(Context ctx, int layoutResourceId, ArrayList itemList) {
        super(ctx, layoutResourceId, itemList);
        this.context = ctx;
        this.items = new ArrayList();
        this.layoutRes = layoutResourceId;
        this.appContext = ctx;
        // The caller's list object itself is kept, not a copy, so the adapter and its owner share
        // it.
        this.items = itemList;
        this.imageLoader =  ImageLoader.getInstance();
        // A placeholder drawable shows while an image loads, and the platform gallery icon shows
        // when loading fails or the URI is empty.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imglos).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @SuppressLint({"ViewHolder"})
	public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View resView = inflater.inflate(R.layout.editorxml29, parent, false);
        ImageView img =(ImageView) resView.findViewById(R.id.imgvieons);
        TextView txt = (TextView) resView.findViewById(R.id.textimgviews);
        // Each thumbnail is a square a quarter of the screen wide, so a 1080 px wide screen gives
        // 270 px tiles.
        img.getLayoutParams().width = AppPaths.screenWidth/4;
        img.getLayoutParams().height = AppPaths.screenWidth/4;
        PhotoItem pi = (PhotoItem) this.items.get(position);
        txt.setText(pi.getDate());
        this.imageLoader.displayImage("file://" + pi.getPath(), img, this.displayOptions);
        return resView;
    }

    public void releaseCaches() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        this.imageLoader.stop();
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Counts this class's own list, which setItems may have replaced, rather than the list handed
     * to the superclass.
     */
    public int getCount() {
        return this.items.size();
    }
}
