/*
 * Ghosting test screen: it takes the running score FenShu from the Intent, shows the ghosting
 * title and forwards the score to whichever screen comes next. It finishes itself on each move, so
 * only one test screen stays on the back stack.
 */
package com.tv.screenmaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

/**
 * Ghosting test. A tap or any key other than back and soft-left opens the 4K test with FenShu
 * unchanged; back opens the grey-steps test.
 */
public class CanYing_6_Activity extends BaseActivity {
	private int FenShu = 100;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.canying_6_activity_main);
		init();
		// The score is read after init, which works because the listeners read the field only when
		// a tap or key arrives; 100 is used when no score was passed.
		FenShu = getIntent().getIntExtra("FenShu", 100);
	}

	private void init() {
		findViewById(R.id.iv_bg).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goNext();
			}
		});
		showTitle(findViewById(R.id.title), R.drawable.title_canying);
	}

	private void goNext() {
		startActivity(new Intent(this, PingMuJianCe_4kjiance_Activity.class).putExtra("FenShu", FenShu));
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Soft-left is swallowed here and only reaches the default key handling below.
		case KeyEvent.KEYCODE_SOFT_LEFT:
			break;
		case KeyEvent.KEYCODE_BACK:
			startActivity(new Intent(this, HuiJie_5_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;
		default:
			// Every other key code, volume and D-pad keys included, advances to the 4K test.
			goNext();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
