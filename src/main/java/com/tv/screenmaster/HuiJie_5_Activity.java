/*
 * Runs a two-pass color grid test. Twenty cells labelled 1 to 20 are shown first with the bgs
 * colors, and after one tap with the bgs1 colors on a white background with black titles. Each tap
 * adds a penalty, derived from the tapped position, to FenShu_huaidian. The second tap subtracts
 * the total from the score and opens CanYing_6_Activity. clickItem records whether the first pass
 * is done and so decides which branch a tap takes. BACK returns to QingXiDu_4_Activity with the
 * score as received.
 */
package com.tv.screenmaster;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tv.screenmaster.adapter.HuiJieJieGuoAdapter;
import com.tv.screenmaster.tools.Axis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuiJie_5_Activity extends BaseActivity {

	private GridView gridView;
	private List<HashMap<String, Object>> mData;
	private HashMap<String, Object> map;
	private HuiJieJieGuoAdapter ceHuiJieJieGuoAdapter;
	/**
	 * Twenty colors, one per grid cell, for the first pass; bgs1 below holds the twenty colors for
	 * the second pass.
	 */
	private int[] bgs = { R.color.PingMuJianCe_huijie0, R.color.PingMuJianCe_huijie1, R.color.PingMuJianCe_huijie2,
			R.color.PingMuJianCe_huijie3, R.color.PingMuJianCe_huijie4, R.color.PingMuJianCe_huijie5,
			R.color.PingMuJianCe_huijie6, R.color.PingMuJianCe_huijie7, R.color.PingMuJianCe_huijie8,
			R.color.PingMuJianCe_huijie9, R.color.PingMuJianCe_huijie10, R.color.PingMuJianCe_huijie11,
			R.color.PingMuJianCe_huijie12, R.color.PingMuJianCe_huijie13, R.color.PingMuJianCe_huijie14,
			R.color.PingMuJianCe_huijie15, R.color.PingMuJianCe_huijie16, R.color.PingMuJianCe_huijie17,
			R.color.PingMuJianCe_huijie18, R.color.PingMuJianCe_huijie19, };
	private int[] bgs1 = { R.color.PingMuJianCe_huijie1_0, R.color.PingMuJianCe_huijie1_1, R.color.PingMuJianCe_huijie1_2,
			R.color.PingMuJianCe_huijie1_3, R.color.PingMuJianCe_huijie1_4, R.color.PingMuJianCe_huijie1_5,
			R.color.PingMuJianCe_huijie1_6, R.color.PingMuJianCe_huijie1_7, R.color.PingMuJianCe_huijie1_8,
			R.color.PingMuJianCe_huijie1_9, R.color.PingMuJianCe_huijie1_10, R.color.PingMuJianCe_huijie1_11,
			R.color.PingMuJianCe_huijie1_12, R.color.PingMuJianCe_huijie1_13, R.color.PingMuJianCe_huijie1_14,
			R.color.PingMuJianCe_huijie1_15, R.color.PingMuJianCe_huijie1_16, R.color.PingMuJianCe_huijie1_17,
			R.color.PingMuJianCe_huijie1_18, R.color.PingMuJianCe_huijie1_19, };

	private RelativeLayout r_all;
	private TextView textTitle, title;
	/**
	 * 0 during the first pass and 1 after the grid has been switched to bgs1.
	 */
	private int clickItem = 0;
	private int FenShu = 100;
	/**
	 * Sum of the penalties over both taps; it is never reset while the activity is alive.
	 */
	private int FenShu_huaidian = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.huijie_5_avtivity_main);
		FenShu = getIntent().getIntExtra("FenShu", 100);
		mData = new ArrayList<HashMap<String, Object>>();
		// Builds twenty maps, each holding its label under "text". A fresh map on each pass keeps
		// the entries distinct; the map field ends up holding only the last one.
		for (int i = 1; i <= 20; i++) {
			map = new HashMap<String, Object>();
			map.put("text", String.valueOf(i));
			mData.add(map);
		}

		r_all = findViewById(R.id.r_all);
		textTitle = findViewById(R.id.textTitle);
		// The top margins here and below go through Axis.scale; the casts require these views to
		// sit in a RelativeLayout.
		RelativeLayout.LayoutParams ll4 = (RelativeLayout.LayoutParams) textTitle.getLayoutParams();
		ll4.topMargin = Axis.scale(30);
		textTitle.setLayoutParams(ll4);
		title = findViewById(R.id.title);
		RelativeLayout.LayoutParams ll3 = (RelativeLayout.LayoutParams) title.getLayoutParams();
		ll3.topMargin = Axis.scale(40);
		title.setLayoutParams(ll3);

		gridView = findViewById(R.id.gridview);
		RelativeLayout.LayoutParams ll1 = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
		ll1.topMargin = Axis.scale(200);
		gridView.setLayoutParams(ll1);
		ceHuiJieJieGuoAdapter = new HuiJieJieGuoAdapter(this, mData, bgs);
		gridView.setAdapter(ceHuiJieJieGuoAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 (label 1) adds nothing, and any other position adds its label:
				// position 4, label 5, adds 5.
				if (position == 0) {
					FenShu_huaidian=FenShu_huaidian+position;
				}else{
					FenShu_huaidian=FenShu_huaidian+(position+1);
				}
				// For example, a first tap at position 2 adds 3 and a second tap at position 0
				// adds 0, so a score of 100 becomes 97.
				if (clickItem >= 1) {
					FenShu=FenShu-FenShu_huaidian;
					startActivity(new Intent(HuiJie_5_Activity.this, CanYing_6_Activity.class).putExtra("FenShu", FenShu));
					finish();
				} else {
					// First pass done: switch to the light background and second color set
					clickItem++;
					r_all.setBackgroundColor(Color.parseColor("#ffffff"));
					textTitle.setTextColor(Color.parseColor("#000000"));
					title.setTextColor(Color.parseColor("#000000"));
					// A new adapter is set so the grid redraws with the second color set; both
					// adapters share mData.
					ceHuiJieJieGuoAdapter = new HuiJieJieGuoAdapter(HuiJie_5_Activity.this, mData, bgs1);
					gridView.setAdapter(ceHuiJieJieGuoAdapter);
				}

			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:
			break;
		// The score is passed on unchanged here, because it is reduced only when the second tap
		// completes.
		case KeyEvent.KEYCODE_BACK:
			startActivity(new Intent(this,QingXiDu_4_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;
		case KeyEvent.KEYCODE_MENU:

			break;
		case KeyEvent.KEYCODE_VOLUME_UP:

			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:

			break;
		case KeyEvent.KEYCODE_DPAD_UP:

			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:

			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:

			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:

			break;
		case KeyEvent.KEYCODE_ENTER:

			break;
		default:
			break;
		}

		return super.onKeyDown(keyCode, event);
	}
}
