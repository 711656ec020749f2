/*
 * Result page for the grey-level test. Three buttons, each tied to an image, set a penalty of 0, 2
 * or 5 and move one check mark beside the chosen image. go subtracts the penalty from the score
 * received in the Intent and opens QingXiDu_4_Activity. Back, by button or key, reopens
 * HuiDu_3_Activity with the score unchanged. onCreate sets the margins, then calls init, which
 * creates the mark, and then reads the score.
 */
package com.tv.screenmaster;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tv.screenmaster.tools.Axis;

public class HuiDu_jeiguo_3_Activity extends BaseActivity implements android.view.View.OnClickListener {
	private ImageView img0, img1, img2, gou;
	private Button button_huaidian0, button_huaidian1, button_huaidian2;
	private LinearLayout layout;
	private RelativeLayout rlContent;
	private int FenShu = 100;
	private Button back, go;
	/**
	 * Only the value of the last button tapped counts, because each tap overwrites it.
	 */
	private int FenShu_huaidian = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.huidu_jieguo_3_activity_main);
		rlContent = findViewById(R.id.rl_content);
		LinearLayout llContent = findViewById(R.id.ll_content);
		RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
		ll.topMargin = Axis.scale(120);
		ll.leftMargin = Axis.scale(100);
		ll.rightMargin = Axis.scale(100);
		llContent.setLayoutParams(ll);
		init();
		// Defaults to 100 when the Intent carries no score.
		FenShu = getIntent().getIntExtra("FenShu", 100);
	};

	@SuppressLint("NewApi")
	private void addGou(int x, int y) {

		gou.setVisibility(View.VISIBLE);
		gou.setX(x);
		gou.setY(y);
	}

	private void init() {

		img0 = findViewById(R.id.img0);
		img1 = findViewById(R.id.img1);
		img2 = findViewById(R.id.img2);
		button_huaidian0 = findViewById(R.id.button_huaidian0);
		button_huaidian1 = findViewById(R.id.button_huaidian1);
		button_huaidian2 = findViewById(R.id.button_huaidian2);
		back = findViewById(R.id.back);
		go = findViewById(R.id.go);

		button_huaidian0.setOnClickListener(this);
		button_huaidian1.setOnClickListener(this);
		button_huaidian2.setOnClickListener(this);
		back.setOnClickListener(this);
		go.setOnClickListener(this);

		layout = new LinearLayout(this);
		// Hidden until the first button tap; it is placed in rlContent so that onClick can
		// position it with rlContent coordinates.
		gou = new ImageView(this);
		gou.setVisibility(View.INVISIBLE);
		rlContent.addView(gou);
		gou.setImageResource(R.drawable.icon_gou);
	}

	@Override
	public void onClick(View v) {
		int x = gou.getMeasuredWidth() / 2;
		int y = gou.getMeasuredHeight() / 2;
		// Each mark sits two thirds of img0's width to the right of the image's left edge and is
		// centred vertically on the image's top. For example, left 300, top 100, a 40x40 mark and
		// img0 90 px wide give (340, 80).
		int pianyi = img0.getMeasuredWidth() / 3 * 2;
		Rect rect = new Rect();
		switch (v.getId()) {
		case R.id.button_huaidian0:
			rlContent.offsetDescendantRectToMyCoords(img0, rect);
			addGou(rect.right - x + pianyi, rect.top - y);
			FenShu_huaidian = 0;
			break;
		case R.id.button_huaidian1:
			rlContent.offsetDescendantRectToMyCoords(img1, rect);
			addGou(rect.right - x + pianyi, rect.top - y);
			FenShu_huaidian = 2;
			break;

		case R.id.button_huaidian2:
			rlContent.offsetDescendantRectToMyCoords(img2, rect);
			addGou(rect.right - x + pianyi, rect.top - y);
			FenShu_huaidian = 5;
			break;

		case R.id.back:
			startActivity(new Intent(this, HuiDu_3_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;

		case R.id.go:
			// For example, a received score of 98 with a penalty of 5 passes 93 on.
			FenShu = FenShu - FenShu_huaidian;
			startActivity(new Intent(this, QingXiDu_4_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			startActivity(new Intent(this,HuiDu_3_Activity.class).putExtra("FenShu", FenShu));
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
