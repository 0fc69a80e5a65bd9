/*
 * Wraps an ArrayAdapter of labels: the superclass builds each row from alarmlist_item with the
 * label in country_name, and getView colours the row at the stored index and clears every other
 * row. setSelectedIndex changes the marked row and redraws the list.
 */
package com.work.dhikralarm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Shows each alarm interval in a row of alarmlist_item and marks the row at the selected index.
 */
public class ListViewAdapter extends ArrayAdapter<String> {

	/** Light enough for the rows' black text. */
	static final int SELECTED_COLOR = Color.rgb(0xB2, 0xDF, 0xDB);

	/**
	 * -1 matches no position, so no row is marked until setSelectedIndex is called.
	 */
	private int selectedIndex = -1;

	public ListViewAdapter(Context context, String[] labels) {
		super(context, R.layout.alarmlist_item, R.id.country_name, labels);
	}

	public void setSelectedIndex(int index) {
		selectedIndex = index;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		// Both branches set a colour because convertView may be a recycled row that still carries
		// another position's highlight.
		row.setBackgroundColor(position == selectedIndex ? SELECTED_COLOR : Color.TRANSPARENT);
		return row;
	}
}
