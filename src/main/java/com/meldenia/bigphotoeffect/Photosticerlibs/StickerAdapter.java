/*
 * Builds the sticker grid from a pack of drawable resource ids. getView inflates the given layout
 * for each cell, shows that id's image and tags the cell with the id. onClick then passes the
 * tagged id to onStickerResSelected.
 */
package com.meldenia.bigphotoeffect.Photosticerlibs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * One cell per drawable of a sticker pack. The layout's root is the cell's ImageView.
 */
public class StickerAdapter extends ArrayAdapter<Integer> implements View.OnClickListener {
	final int layout;
	final StickerEditListener listener;

	public StickerAdapter(Context context, int layout, Integer[] pack, StickerEditListener listener) {
		// The layout also goes to ArrayAdapter, but getView inflates cells itself from the stored
		// copy.
		super(context, layout, pack);
		this.layout = layout;
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cell = (ImageView) LayoutInflater.from(getContext()).inflate(this.layout, parent, false);
		cell.setImageResource(getItem(position));
		cell.setTag(getItem(position));
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public void onClick(View v) {
		this.listener.onStickerResSelected((Integer) v.getTag());
	}
}
