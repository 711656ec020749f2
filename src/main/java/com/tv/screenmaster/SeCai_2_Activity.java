/*
 * Test pattern step that only forwards the score. The incoming "FenShu" value (default 100) goes
 * unchanged to SeCai_jieguo_2_Activity on a tap on the background or on most keys. The back key
 * sends it to HuaiDian_1_Activity instead. A title image is shown on entry and animated away after
 * a delay.
 */
package com.tv.screenmaster;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.tv.screenmaster.tools.UIFactory;

public class SeCai_2_Activity extends BaseActivity {

    private ImageView title;
    /**
     * Never modified here; the value only passes through this screen.
     */
    private int FenShu=100;    //默认100分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secai_2_activity_main);
        init();
        FenShu = getIntent().getIntExtra("FenShu", 100);
    }

    private void init() {

        View layout = findViewById(R.id.iv_bg);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentgo = new Intent(SeCai_2_Activity.this,
                        SeCai_jieguo_2_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intentgo);
                finish();
            }
        });

        title = findViewById(R.id.title);
        title.setBackgroundResource(R.drawable.title_secai);
        title.setLayoutParams(UIFactory.createRelativeLayoutParams(774, 16,371,89, false));
        // new Handler() binds to the looper of the thread running init, here the main thread, so
        // run() may touch the title view. The title starts moving 2 s after init.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The title slides 200 px upward over 1 s, and setFillAfter keeps the end position
                // once the animation finishes.
                TranslateAnimation a = new TranslateAnimation(
                        Animation.ABSOLUTE,
                        0, Animation.ABSOLUTE,
                        0, Animation.ABSOLUTE,
                        0, Animation.ABSOLUTE,
                        -200);
                a.setDuration(1000);
                a.setFillAfter(true);
                title.startAnimation(a);
                title.setVisibility(View.INVISIBLE);
            }
        }, 2000);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Soft-left is listed so that it breaks out here instead of reaching default, which
            // would leave the screen.
            case KeyEvent.KEYCODE_SOFT_LEFT:
                break;
            case KeyEvent.KEYCODE_BACK:
                Intent intentback = new Intent(SeCai_2_Activity.this,
                        HuaiDian_1_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intentback);
                finish();

                break;

            // Every key other than back and soft-left advances to the result screen, direction
            // keys included.
            default:
                Intent intenttogo = new Intent(SeCai_2_Activity.this,
                        SeCai_jieguo_2_Activity.class).putExtra("FenShu", FenShu);
                startActivity(intenttogo);
                finish();
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

}
