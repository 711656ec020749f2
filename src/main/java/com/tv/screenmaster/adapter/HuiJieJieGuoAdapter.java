/*
 * Builds the grey-step grid cells. Each cell is a centred TextView whose background comes from a
 * colour resource and whose label colour is picked from that background's brightness. mData and
 * bgs are read in parallel by position.
 */
package com.tv.screenmaster.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tv.screenmaster.tools.Axis;

import java.util.HashMap;
import java.util.List;

/**
 * Grid of grey steps: item p shows the "text" of entry p on the colour resource bgs[p].
 */
public class HuiJieJieGuoAdapter extends BaseAdapter {
	private Context context;
	private List<HashMap<String, Object>> mData;
	/**
	 * Colour resource ids, one per entry of mData; getView indexes this array by position, so it
	 * must be at least as long as mData.
	 */
	private int[] bgs;

	public HuiJieJieGuoAdapter(Context context, List<HashMap<String, Object>> mData, int[] bgs) {
		this.context = context;
		this.mData = mData;
		this.bgs = bgs;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView item = (TextView) convertView;
		// Recycled cells keep the gravity and height set when they were made; only new cells need
		// them.
		if (item == null) {
			item = new TextView(context);
			item.setGravity(Gravity.CENTER);
			// The height is 160 design pixels, for example 106 px on a 1280 px wide screen.
			item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Axis.scale(160)));
		}
		// The label test uses only the green channel: a grey of 128,128,128 gets a black label,
		// while one of 127,127,127 gets a white one.
		int color = context.getResources().getColor(bgs[position]);
		item.setBackgroundColor(color);
		// Light label on the dark steps, dark label on the light ones.
		item.setTextColor(Color.green(color) < 128 ? Color.WHITE : Color.BLACK);
		// String.valueOf turns a missing "text" key into the label "null" rather than throwing.
		item.setText(String.valueOf(mData.get(position).get("text")));
		return item;
	}
}
