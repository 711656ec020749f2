/*
 * Lets the user grade two rows of test images, each row with three options, by tapping buttons. A
 * tap moves that row's check mark next to the chosen image and records a penalty of 0, 2 or 5. The
 * check marks are created in init and only shown and moved by addGou/addGou1 from onClick, so init
 * must run before any click. Pressing go subtracts both penalties from the score and opens
 * SeCai_2_Activity. Back, by button or key, returns to HuaiDian_1_Activity and passes the score
 * on.
 */
package com.tv.screenmaster;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tv.screenmaster.tools.Axis;

public class HuaiDian_jieguo_1_Activity extends BaseActivity implements
		android.view.View.OnClickListener {
	private ImageView img0, img1, img3, img2_0, img2_1, img2_3, gou, gou1;
	private Button button_huaidian0, button_huaidian1, button_huaidian3,
			button_louguang0, button_louguang1, button_louguang3;
	private RelativeLayout rlContent;
	private LinearLayout llContent;
	private ViewGroup.LayoutParams ps;//覆盖全屏
	/**
	 * Starts at 100 and is changed only by the go button; nothing in this class reads a score from
	 * the incoming Intent.
	 */
	private int FenShu = 100;
	private Button back, go;
	/**
	 * Penalty for the first row, and below it for the second row; each tap overwrites rather than
	 * adds, so only the last choice in each row counts.
	 */
	private int FenShu_huaidian=0;
	private int FenShu_louguang=0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.huaidian_jieguo_1_activity_main);
		init();
	};

	private void init() {
		rlContent = findViewById(R.id.rl_content);
		llContent = findViewById(R.id.ll_content);
		// The cast holds only while ll_content sits in a RelativeLayout; the margins go through
		// Axis.scale rather than raw pixels.
		RelativeLayout.LayoutParams ll=(RelativeLayout.LayoutParams) llContent.getLayoutParams();
		ll.topMargin=Axis.scale(120);
		ll.leftMargin=Axis.scale(100);
		ll.rightMargin=Axis.scale(100);
		llContent.setLayoutParams(ll);
		
		img0=findViewById(R.id.img0);
		img1=findViewById(R.id.img1);
		img3=findViewById(R.id.img3);
		img2_0=findViewById(R.id.img2_0);
		img2_1=findViewById(R.id.img2_1);
		img2_3=findViewById(R.id.img2_3);
		button_huaidian0 = findViewById(R.id.button_huaidian0);
		button_huaidian1 = findViewById(R.id.button_huaidian1);
		button_huaidian3 = findViewById(R.id.button_huaidian3);
		button_louguang0 = findViewById(R.id.button_louguang0);
		button_louguang1 = findViewById(R.id.button_louguang1);
		button_louguang3 = findViewById(R.id.button_louguang3);
		back = findViewById(R.id.back);
		go = findViewById(R.id.go);
		
		button_huaidian0.setOnClickListener(this);
		button_huaidian1.setOnClickListener(this);
		button_huaidian3.setOnClickListener(this);
		button_louguang0.setOnClickListener(this);
		button_louguang1.setOnClickListener(this);
		button_louguang3.setOnClickListener(this);
		back.setOnClickListener(this);
		go.setOnClickListener(this);
		
		// First-row check mark, created hidden and added to rlContent so that onClick can place it
		// in rlContent coordinates.
		gou=new ImageView(this);
		gou.setVisibility(View.INVISIBLE);
		gou.setImageResource(R.drawable.icon_gou);
		rlContent.addView(gou);
		ps=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		int[] location=new int[2];
		img0.getLocationOnScreen(location);
		
		gou1=new ImageView(this);
		gou1.setImageResource(R.drawable.icon_gou);
		gou1.setVisibility(View.INVISIBLE);
		rlContent.addView(gou1);		
		img2_0.getLocationOnScreen(location);
	}

	// Shows the check mark of the first row at the given position
	@SuppressLint("NewApi")
	private void addGou(int x,int y){
		
		gou.setVisibility(View.VISIBLE);
		gou.setX(x);
		gou.setY(y);
	}

	/**
	 * Same as addGou but moves the second-row mark gou1, which the louguang buttons use.
	 */
	@SuppressLint("NewApi")
	private void addGou1(int x,int y){
		
		gou1.setVisibility(View.VISIBLE);
		gou1.setX(x);
		gou1.setY(y);
	}
	@Override
	public void onClick(View v) {
		// Half the mark's size, used to centre it on the computed point; both are 0 until the
		// layout has measured gou.
		int x=gou.getMeasuredWidth()/2;
		int y=gou.getMeasuredHeight()/2;
		Rect rect = new Rect();
		// Horizontal shift of two thirds of img0's width, used for every row; the division happens
		// first, so a width of 100 gives 33*2 = 66.
		int pianyi=img0.getMeasuredWidth()/3*2;
		switch (v.getId()) {
		case R.id.button_huaidian0:
			// rect starts empty at (0,0), so after the offset right equals left, the image's left
			// edge in rlContent. With left 200, top 150, a 40x40 mark and img0 90 px wide, the
			// mark lands at (200-20+60, 150-20) = (240, 130).
			rlContent.offsetDescendantRectToMyCoords(img0, rect);
			Log.d("HuaiDian_jieguo_1_Activ", "img0.getMeasuredWidth():"+img0.getMeasuredWidth());
			Log.d("HuaiDian_jieguo_1_Activ", "rect.left:"+rect.left);
			Log.d("HuaiDian_jieguo_1_Activ", "rect.right:"+rect.right);
			addGou(rect.right-x+pianyi, rect.top-y);
			FenShu_huaidian=0;
			break;
		case R.id.button_huaidian1:
			rlContent.offsetDescendantRectToMyCoords(img1, rect);
			addGou(rect.right-x+pianyi, rect.top-y);
			FenShu_huaidian=2;
			break;
		case R.id.button_huaidian3:
			rlContent.offsetDescendantRectToMyCoords(img3, rect);
			addGou(rect.right-x+pianyi, rect.top-y);
			FenShu_huaidian=5;
			break;
		case R.id.button_louguang0:
			rlContent.offsetDescendantRectToMyCoords(img2_0, rect);
			addGou1(rect.right-x+pianyi, rect.top-y);
			FenShu_louguang=0;
			break;
		case R.id.button_louguang1:
			rlContent.offsetDescendantRectToMyCoords(img2_1, rect);
			addGou1(rect.right-x+pianyi, rect.top-y);
			FenShu_louguang=2;
			break;
		case R.id.button_louguang3:
			rlContent.offsetDescendantRectToMyCoords(img2_3, rect);
			addGou1(rect.right-x+pianyi, rect.top-y);
			FenShu_louguang=5;
			break;		
			
		case R.id.back:
			startActivity(new Intent(this,HuaiDian_1_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;
			
		case R.id.go:
			// With a first-row penalty of 5 and a second-row penalty of 2, the score passed on is
			// 100-5-2 = 93.
			FenShu=FenShu-FenShu_huaidian-FenShu_louguang;
			startActivity(new Intent(this,SeCai_2_Activity.class).putExtra("FenShu", FenShu));
			finish();
			break;
		default:
			break;
		}
		Log.d("HuaiDian_jieguo_1_Activ", "rect.right:"+rect.right);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:
			break;
		// The back key does the same as the back button; super.onKeyDown is still called
		// afterwards for every key.
		case KeyEvent.KEYCODE_BACK:
			 startActivity(new Intent(this,HuaiDian_1_Activity.class).putExtra("FenShu", FenShu));
			 finish();
			break;
		case KeyEvent.KEYCODE_MENU:

			break;
		case KeyEvent.KEYCODE_VOLUME_UP:

			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:

			break;
		default:
			break;
		}

		return super.onKeyDown(keyCode, event);
	}
}
