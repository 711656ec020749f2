/*
 * Last screen of the chain: reads the running score from the Intent extra FenShu, using 100 when
 * the extra is absent, and writes it as text into tv_fenshu.
 */
package com.tv.screenmaster;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Final screen: shows the FenShu left after all the tests.
 */
public class All_DeFeng_Activity extends BaseActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_defeng_activity_main);
		int FenShu = getIntent().getIntExtra("FenShu", 100);
		((TextView) findViewById(R.id.tv_fenshu)).setText(String.valueOf(FenShu));
	}
}
