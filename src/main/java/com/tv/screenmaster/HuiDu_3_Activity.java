/*
 * Shows the grey-level test screen and waits for input. Tapping the background, pressing ENTER or
 * pressing any key without its own case opens HuiDu_jeiguo_3_Activity with the score, while BACK
 * returns to SeCai_2_Activity. Two seconds after setup the title slides up 200 px over one second
 * and is set invisible.
 */
package com.tv.screenmaster;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.tv.screenmaster.tools.UIFactory;

public class HuiDu_3_Activity extends BaseActivity {
	private int FenShu = 100;
	private ImageView title;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.huidu_3_activity_main);
		init();
		// Read after init; this works because the listeners read the field only when they run.
		FenShu = getIntent().getIntExtra("FenShu", 100);
	};

	private void init() {
		findViewById(R.id.iv_bg).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(
						new Intent(HuiDu_3_Activity.this, HuiDu_jeiguo_3_Activity.class).putExtra("FenShu", FenShu));
				finish();
			}
		});
		 title = findViewById(R.id.title);
		title.setBackgroundResource(R.drawable.title_huidu);
		title.setLayoutParams(
				UIFactory.createRelativeLayoutParams(774, 16, 371, 89, false));
		 new Handler().postDelayed(new Runnable() {
		 @Override
		 public void run() {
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
		// SOFT_LEFT is the only key that leads to no screen change before super.onKeyDown runs.
		case KeyEvent.KEYCODE_SOFT_LEFT:
			break;
		case KeyEvent.KEYCODE_BACK:
			startActivity(new Intent(HuiDu_3_Activity.this, SeCai_2_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;
		case KeyEvent.KEYCODE_ENTER:
			startActivity(new Intent(HuiDu_3_Activity.this, HuiDu_jeiguo_3_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;
		default:
			startActivity(new Intent(this, HuiDu_jeiguo_3_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;
		}

		return super.onKeyDown(keyCode, event);
	}
}
