/*
 * Shared parent of the screens; it gives them showTitle, which places a title image in design
 * pixels and schedules it to slide away later.
 */
package com.tv.screenmaster;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.tv.screenmaster.tools.UIFactory;

/**
 * Base of every screen.
 */
public class BaseActivity extends Activity {

	/**
	 * Shows the test's title image centred at the top; after 2 s it slides 200 px up over 1 s and
	 * stays hidden.
	 */
	protected void showTitle(final ImageView title, int resId) {
		title.setBackgroundResource(resId);
		// The box is in design pixels scaled to the real width; on a 1280 px wide screen the size
		// 371×89 becomes 247×59.
		title.setLayoutParams(UIFactory.createRelativeLayoutParams(774, 16, 371, 89, false));
		// A Handler made with no looper posts to the calling thread's looper, so showTitle must be
		// called from a thread that has one, such as the main thread in onCreate.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -200);
				translateAnimation.setDuration(1000);
				translateAnimation.setFillAfter(true);
				title.startAnimation(translateAnimation);
				title.setVisibility(View.INVISIBLE);
			}
		}, 2000);
	}
}
