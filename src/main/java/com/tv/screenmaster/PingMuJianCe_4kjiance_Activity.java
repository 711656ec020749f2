/*
 * Shows a full-screen 4K test image loaded through CacheMannager from the pingmu_4k drawable.
 * Tapping it, pressing ENTER or pressing any key without its own case opens
 * PingMuJianCe_4kjiance_jieguo_Activity with the score, and BACK opens CanYing_6_Activity. As on
 * the grey-level screen, the title slides up 200 px after two seconds and is set invisible.
 */
package com.tv.screenmaster;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.dangbei.www.cache.CacheMannager;
import com.tv.screenmaster.tools.UIFactory;

public class PingMuJianCe_4kjiance_Activity extends BaseActivity {
	private int FenShu = 100;
	private ImageView title;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ping_mu_jian_ce_4k);
		ImageView img_4k = findViewById(R.id.img_4k);
		img_4k.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(PingMuJianCe_4kjiance_Activity.this, PingMuJianCe_4kjiance_jieguo_Activity.class).putExtra("FenShu", FenShu));
				finish();
			}
		});
		CacheMannager.getInstance().loadImage("drawable://" + R.drawable.pingmu_4k, img_4k);
		init();
		// Read after the listener is installed; the listener reads the field only on click, so it
		// sends this value.
		FenShu = getIntent().getIntExtra("FenShu", 100);

	}

	private void init() {
		 title = findViewById(R.id.title);
		title.setBackgroundResource(R.drawable.title_pingmu);
		title.setLayoutParams(
				UIFactory.createRelativeLayoutParams(774, 16, 371, 89, false));
		 new Handler().postDelayed(new Runnable() {
		 @Override
		 public void run() {
		 // Moves the title from y 0 to -200 px; fillAfter keeps it at the end position once the
		 // one-second run finishes.
		 TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -200);
		 translateAnimation.setDuration(1000);
		 translateAnimation.setFillAfter(true);
		 title.startAnimation(translateAnimation);
		 title.setVisibility(View.INVISIBLE);
		 }
		 },2000);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_SOFT_LEFT:
			break;
		case KeyEvent.KEYCODE_BACK:
			startActivity(new Intent(this, CanYing_6_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;
		case KeyEvent.KEYCODE_ENTER:
			startActivity(new Intent(this, PingMuJianCe_4kjiance_jieguo_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;
		default:
			startActivity(new Intent(this, PingMuJianCe_4kjiance_jieguo_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;
		}

		return super.onKeyDown(keyCode, event);
	}
}
