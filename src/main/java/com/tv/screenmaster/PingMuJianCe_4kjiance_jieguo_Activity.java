/*
 * Results screen of one scoring step: the user picks one of three outcome buttons, a check mark is
 * moved beside the matching picture, and a pending deduction of 0, 2 or 5 points is stored. The
 * running score arrives in the "FenShu" extra and leaves in the same extra. "go" subtracts the
 * pending deduction and opens the totals screen. The back button and back key reopen
 * PingMuJianCe_4kjiance_Activity with the score unchanged. Each pick overwrites the deduction
 * rather than adding to it, so only the last choice counts.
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

public class PingMuJianCe_4kjiance_jieguo_Activity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rlContent;
    private ImageView img0, img1, img2, gou;
    private Button   go, back, button_huaidian0, button_huaidian1, button_huaidian2;
    /**
     * Running score carried between screens; onCreate replaces this default with the incoming
     * extra, which itself falls back to 100.
     */
    private int FenShu=100;    //默认100分
    /**
     * Stays 0 until an outcome is picked, so pressing "go" with no choice passes the score on
     * unchanged.
     */
    private int FenShu_huaidian=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_mu_jian_ce_4kjiance_jieguo);
        // Must be found before init(), because init() adds the check mark to rlContent.
        rlContent = findViewById(R.id.rl_content);
        init();
        FenShu = getIntent().getIntExtra("FenShu", 100);
    }

    /**
     * Repositions the one shared mark created in init() instead of adding a new view, so at most
     * one mark is shown at a time.
     */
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

        // Adding the mark to rlContent makes its setX/setY values relative to rlContent. INVISIBLE
        // still takes part in layout, so onClick can read its measured size.
        gou = new ImageView(this);
        rlContent.addView(gou);
        gou.setVisibility(View.INVISIBLE);
        gou.setImageResource(R.drawable.icon_gou);
    }

    @Override
    public void onClick(View v) {
        // Half the mark's size, subtracted so the mark is centred on the target point. Example: a
        // 40x40 mark, img0 300 wide so w1 = 200, and a picture at x=100, y=50 put the mark at
        // (100-20+200, 50-20) = (280, 30).
        int width = gou.getMeasuredWidth() / 2;
        int height = gou.getMeasuredHeight() / 2;
        int w1 = img0.getMeasuredWidth();
        // Dividing before multiplying truncates first: a width of 301 gives 100*2 = 200.
        w1 = w1 / 3 * 2;
        Rect rect = new Rect();
        switch (v.getId()) {
            case R.id.back:
                Intent intentback = new Intent(this,
                        PingMuJianCe_4kjiance_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intentback);
                finish();
                break;
            case R.id.go:
                // The deduction is applied only here, when leaving forward, so changing the pick
                // beforehand never subtracts twice.
                FenShu=FenShu-FenShu_huaidian;
                Intent intentgo = new Intent(this, All_DeFeng_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intentgo);
                finish();
                break;
            case R.id.button_huaidian0:
                // Because rect starts empty, the offset leaves right equal to left, which is the
                // picture's left edge in rlContent coordinates.
                rlContent.offsetDescendantRectToMyCoords(img0, rect);
                addGou(rect.right - width + w1, rect.top - height);
                FenShu_huaidian=0;
                break;
            case R.id.button_huaidian1:
                rlContent.offsetDescendantRectToMyCoords(img1, rect);
                addGou(rect.right - width + w1, rect.top - height);
                FenShu_huaidian=2;
                break;
            case R.id.button_huaidian2:
                rlContent.offsetDescendantRectToMyCoords(img2, rect);
                addGou(rect.right - width + w1, rect.top - height);
                FenShu_huaidian=5;
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intentback = new Intent(this,
                        PingMuJianCe_4kjiance_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intentback);
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
