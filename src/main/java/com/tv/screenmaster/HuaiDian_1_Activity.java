/*
 * Start of the test chain: it reads FenShu, shows the bad-pixel title and hands the score,
 * unchanged, to the result screen where the user rates what was seen.
 */
package com.tv.screenmaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

/**
 * First test, bad pixels and light leaks, and the app's start. A tap or any key but back opens
 * the result screen with FenShu unchanged; back leaves the app.
 */
public class HuaiDian_1_Activity extends BaseActivity {
	private int FenShu = 100;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.huaidian_1_activity_main);
		init();
		// Score brought back from a later screen, or 100 at the start.
		FenShu = getIntent().getIntExtra("FenShu", 100);
	}

	private void init() {
		findViewById(R.id.iv_bg).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goJieGuo();
			}
		});
		showTitle(findViewById(R.id.title), R.drawable.title_huaidian);
	}

	private void goJieGuo() {
		startActivity(new Intent(this, HuaiDian_jieguo_1_Activity.class).putExtra("FenShu", FenShu));
		// Finishing keeps the back stack to one screen; the result screen's back button reopens
		// this one with the score it received, rather than returning here.
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is left to the default handling below, which closes this screen.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			goJieGuo();
		}
		return super.onKeyDown(keyCode, event);
	}
}
