package com.meldenia.bigphotoeffect.Photosticerlibs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Text colour swatches. An entry is "#rrggbb" or "#rrggbb Word": the word marks the values that
 * onTextColorSelected treats apart (#123123 opens the picker).
 */
public class ColorAdapter extends ArrayAdapter<String> implements View.OnClickListener {
	final StickerEditListener listener;

	public ColorAdapter(Context context, StickerEditListener listener) {
		this(context, new String[] {"#123123 Pick", "#ffffff", "#000000", "#ff0000", "#00ff00", "#0000ff",
				"#ffff00", "#ff00ff", "#00ffff", "#ff8000"}, listener);
	}

	ColorAdapter(Context context, String[] colors, StickerEditListener listener) {
		super(context, android.R.layout.simple_list_item_1, colors);
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because simple_list_item_1's root is a TextView.
		TextView cell = (TextView) super.getView(position, convertView, parent);
		// The first part is the colour. The word, if any, becomes the label, and plain entries
		// show no text.
		String[] entry = getItem(position).split(" ");
		int color = Color.parseColor(entry[0]);
		cell.setText(entry.length > 1 ? entry[1] : "");
		// Grey reads on both the dark and the light marked swatches.
		cell.setTextColor(Color.GRAY);
		cell.setBackgroundColor(color);
		// onClick passes on only this colour int, so the label word never reaches the listener.
		cell.setTag(color);
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public void onClick(View v) {
		this.listener.onTextColorSelected((Integer) v.getTag());
	}
}
