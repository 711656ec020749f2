/*
 * One test step with five rating buttons: clicking one moves a check mark over it and sets a
 * pending deduction of 5, 4, 3, 2 or 0 points. The score comes in through the "FenShu" extra. "go"
 * subtracts the pending deduction and passes the result to HuiJie_5_Activity. The back button and
 * back key return to HuiDu_3_Activity with the score untouched. Each rating replaces the previous
 * one, so only the final pick is subtracted.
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
import android.widget.RelativeLayout;

public class QingXiDu_4_Activity extends BaseActivity implements
        View.OnClickListener {

    private RelativeLayout rlContent;
    Button button0, button1, button2, button3, button4;
    private ImageView gou;
    private Button go, back;
    private int FenShu=100;    //默认100分
    /**
     * Stays 0 until a rating is chosen, so going forward without a choice keeps the full score.
     */
    private int FenShu_huaidian=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingxidu_4_activity_main);
        init();
        FenShu = getIntent().getIntExtra("FenShu", 100);
    }

    @SuppressLint("NewApi")
    private void addGou(int x, int y) {
        gou.setVisibility(View.VISIBLE);
        gou.setX(x);
        gou.setY(y);
    }

    private void init() {
        rlContent = findViewById(R.id.rl_content);

        button0 = findViewById(R.id.button0);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);

        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);

        back = findViewById(R.id.back);
        go = findViewById(R.id.go);

        back.setOnClickListener(this);
        go.setOnClickListener(this);

        // The single check mark is created once here and afterwards only moved. Adding it to
        // rlContent makes setX/setY relative to that layout.
        gou = new ImageView(this);
        gou.setImageResource(R.drawable.icon_gou);
        rlContent.addView(gou);
        gou.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Geometry is taken from the clicked view itself, so each rating button places the mark
        // from its own position and width. Example: a button 150 wide with its left edge at x=400
        // gives w1 = 150/3*2 = 100, so the mark lands at x=500.
        int w = v.getMeasuredWidth();
        int w1 = w / 3 * 2;
        Rect rect = new Rect();
        // With an empty rect, the offset yields the clicked view's top-left corner in rlContent
        // coordinates.
        rlContent.offsetDescendantRectToMyCoords(v, rect);
        switch (v.getId()) {
            case R.id.back:
                Intent intenttoback = new Intent(this,
                        HuiDu_3_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intenttoback);
                finish();
                break;
            case R.id.go:
                // The deduction is applied once, only when leaving forward, so earlier changes of
                // rating never stack.
                FenShu=FenShu-FenShu_huaidian;
                Intent intenttogo = new Intent(this,
                        HuiJie_5_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intenttogo);
                finish();
                break;
            case R.id.button0:
                // The mark sits two thirds across the clicked button, level with its top edge.
                addGou(rect.left + w1, rect.top);
                FenShu_huaidian=5;
                break;
            case R.id.button1:
                addGou(rect.left + w1, rect.top);
                FenShu_huaidian=4;
                break;
            case R.id.button2:
                addGou(rect.left + w1, rect.top);
                FenShu_huaidian=3;
                break;
            case R.id.button3:
                addGou(rect.left + w1, rect.top);
                FenShu_huaidian=2;
                break;
            case R.id.button4:
                addGou(rect.left + w1, rect.top);
                FenShu_huaidian=0;
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Soft-left gets no navigation of its own and, like unlisted keys, goes straight to
            // the default handling below.
            case KeyEvent.KEYCODE_SOFT_LEFT:
                break;
            case KeyEvent.KEYCODE_BACK:
                Intent intenttoback = new Intent(this,
                        HuiDu_3_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intenttoback);
                finish();
                break;

            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }
}
