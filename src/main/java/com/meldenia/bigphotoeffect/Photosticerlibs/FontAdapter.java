/*
 * Shows each font as a grid cell and reports taps. getView writes a sample in the font loaded from
 * assets and tags the cell with its asset path, which onClick hands to onFontSelected.
 */
package com.meldenia.bigphotoeffect.Photosticerlibs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * One cell per font asset path, a sample shown in that font.
 */
public class FontAdapter extends ArrayAdapter<String> implements View.OnClickListener {
	final StickerEditListener listener;

	public FontAdapter(Context context, String[] fonts, StickerEditListener listener) {
		super(context, android.R.layout.simple_list_item_1, fonts);
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base ArrayAdapter inflates simple_list_item_1, whose root is a TextView, so this
		// cast holds; the base call also reuses convertView when one is given.
		TextView cell = (TextView) super.getView(position, convertView, parent);
		cell.setText("Abc");
		cell.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position)));
		cell.setTag(getItem(position));
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public void onClick(View v) {
		this.listener.onFontSelected(v.getTag());
	}
}
