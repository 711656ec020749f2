/*
 * Result step after SeCai_2_Activity: three outcome buttons each move a check mark beside the
 * matching picture and set a pending deduction of 0, 2 or 5. The score arrives in the "FenShu"
 * extra. "go" subtracts the pending deduction and opens HuiDu_3_Activity. The back button and back
 * key reopen SeCai_2_Activity with the score unchanged. Choices replace one another, so only the
 * last one is subtracted.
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

import com.tv.screenmaster.tools.Axis;

public class SeCai_jieguo_2_Activity extends BaseActivity implements
        View.OnClickListener {

    private RelativeLayout rlContent;
    private ImageView img0, img1, img2, gou;
    private Button   go, back, button_huaidian0, button_huaidian1, button_huaidian2;
    /**
     * Incoming score, read from the extra in onCreate with 100 as the fallback.
     */
    private int FenShu=100;    //默认100分
    /**
     * Zero until an outcome is picked, so "go" without a pick forwards the score as received.
     */
    private int FenShu_huaidian=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secai_jieguo_2_activity_main);
        // Looked up before init(), which adds the check mark to this layout.
        rlContent = findViewById(R.id.rl_content);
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
        // Left and right padding of Axis.scale(100) on the outcome row shifts where the pictures,
        // and so the mark, end up.
        findViewById(R.id.r_huaidian).setPadding(Axis.scale(100),
                0, Axis.scale(100), 0);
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

        gou = new ImageView(this);
        gou.setImageResource(R.drawable.icon_gou);
        rlContent.addView(gou);
        gou.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Half the mark's measured size, used to centre the mark on the target point. Example: a
        // 40x40 mark, img0 240 wide so w1 = 160, and a picture at x=50, y=80 give a mark at
        // (50-20+160, 80-20) = (190, 60).
        int width = gou.getMeasuredWidth() / 2;
        int height = gou.getMeasuredHeight() / 2;
        int w1 = img0.getMeasuredWidth();
        // img0's width sets the offset for all three outcomes, so each mark sits at the same
        // distance from its picture only while the pictures share that width.
        w1 = w1 / 3 * 2;
        Rect rect = new Rect();
        switch (v.getId()) {

            case R.id.back:
                Intent intentback = new Intent(SeCai_jieguo_2_Activity.this,
                        SeCai_2_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intentback);
                finish();
                break;
            case R.id.go:
                // The deduction is subtracted only here, so re-picking before leaving never
                // subtracts twice.
                FenShu=FenShu-FenShu_huaidian;
                Intent intentgo = new Intent(SeCai_jieguo_2_Activity.this,
                        HuiDu_3_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intentgo);
                finish();
                break;
            case R.id.button_huaidian0:
                // With an empty rect, the offset leaves right equal to left, the picture's left
                // edge in rlContent coordinates.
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

                Intent intenttoback = new Intent(
                        SeCai_jieguo_2_Activity.this,
                        SeCai_2_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intenttoback);
                finish();
                break;

            default:

                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
