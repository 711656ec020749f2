/*
 * Robolectric tests of the screen chain. Each screen is opened alone from an Intent with a score.
 * Each test checks which screen it starts next, the score it passes on, and that it finished
 * itself. The scores loosely follow one run from 100 down to 84, but each test sets its own
 * starting score.
 */
package com.tv.screenmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each screen opened from an Intent with FenShu, as the screen before it opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void huaiDianKeyOpensItsResult() {
		Activity test = open(HuaiDian_1_Activity.class, 95);
		// Back on the first screen starts nothing.
		key(test, KeyEvent.KEYCODE_BACK);
		assertNull(shadowOf(test).getNextStartedActivity());
		key(test, KeyEvent.KEYCODE_DPAD_CENTER);
		assertOpened(test, HuaiDian_jieguo_1_Activity.class, 95);
	}

	@Test
	public void huaiDianResultTakesOffOnePickPerRow() {
		Activity result = open(HuaiDian_jieguo_1_Activity.class, 100);
		click(result, R.id.button_huaidian3);
		// A later pick in the same row replaces the earlier one.
		click(result, R.id.button_huaidian1);
		click(result, R.id.button_louguang3);
		click(result, R.id.go);
		// 100 less 93 means huaidian1 and louguang3 together take off 7, and huaidian3 counts for
		// nothing once it is replaced.
		assertOpened(result, SeCai_2_Activity.class, 93);

		result = open(HuaiDian_jieguo_1_Activity.class, 100);
		// Back on the result screen reopens the test with the score as it arrived, not as lowered
		// by any pick.
		click(result, R.id.back);
		assertOpened(result, HuaiDian_1_Activity.class, 100);
	}

	@Test
	public void colourTestPassesTheScoreOn() {
		Activity test = open(SeCai_2_Activity.class, 90);
		click(test, R.id.iv_bg);
		assertOpened(test, SeCai_jieguo_2_Activity.class, 90);
		// A fresh screen is opened for each move because every move finishes the screen it leaves.
		test = open(SeCai_2_Activity.class, 90);
		key(test, KeyEvent.KEYCODE_DPAD_CENTER);
		assertOpened(test, SeCai_jieguo_2_Activity.class, 90);
		test = open(SeCai_2_Activity.class, 90);
		key(test, KeyEvent.KEYCODE_BACK);
		// Back from the colour test goes to the bad-pixel test, keeping 90.
		assertOpened(test, HuaiDian_1_Activity.class, 90);
	}

	@Test
	public void colourResultTakesOffThePick() {
		Activity result = open(SeCai_jieguo_2_Activity.class, 90);
		click(result, R.id.button_huaidian2);
		click(result, R.id.go);
		// huaidian2 on the colour result takes off 5, so 90 becomes 85; with no pick, 90 passes
		// through unchanged.
		assertOpened(result, HuiDu_3_Activity.class, 85);
		result = open(SeCai_jieguo_2_Activity.class, 90);
		click(result, R.id.go);
		assertOpened(result, HuiDu_3_Activity.class, 90);
		result = open(SeCai_jieguo_2_Activity.class, 90);
		key(result, KeyEvent.KEYCODE_BACK);
		assertOpened(result, SeCai_2_Activity.class, 90);
	}

	@Test
	public void greyScaleTestAndResult() {
		Activity test = open(HuiDu_3_Activity.class, 85);
		click(test, R.id.iv_bg);
		assertOpened(test, HuiDu_jeiguo_3_Activity.class, 85);
		test = open(HuiDu_3_Activity.class, 85);
		key(test, KeyEvent.KEYCODE_ENTER);
		assertOpened(test, HuiDu_jeiguo_3_Activity.class, 85);

		Activity result = open(HuiDu_jeiguo_3_Activity.class, 85);
		click(result, R.id.button_huaidian1);
		click(result, R.id.go);
		// huaidian1 on the grey-scale result takes off 2, so 85 becomes 83.
		assertOpened(result, QingXiDu_4_Activity.class, 83);
		result = open(HuiDu_jeiguo_3_Activity.class, 85);
		click(result, R.id.go);
		assertOpened(result, QingXiDu_4_Activity.class, 85);
		result = open(HuiDu_jeiguo_3_Activity.class, 85);
		key(result, KeyEvent.KEYCODE_BACK);
		assertOpened(result, HuiDu_3_Activity.class, 85);
	}

	@Test
	public void sharpnessTakesOffTheRating() {
		int[] buttons = { R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
		int[] deductions = { 5, 4, 3, 2, 0 };
		for (int i = 0; i < buttons.length; i++) {
			Activity test = open(QingXiDu_4_Activity.class, 80);
			click(test, buttons[i]);
			click(test, R.id.go);
			// The ratings button0 to button4 take off 5, 4, 3, 2 and 0, so 80 becomes 75, 76, 77,
			// 78 or 80.
			assertOpened(test, HuiJie_5_Activity.class, 80 - deductions[i]);
		}
	}

	@Test
	public void greyStepsTakeTwoPicks() {
		Activity test = open(HuiJie_5_Activity.class, 90);
		GridView grid = test.findViewById(R.id.gridview);
		// The first pick only changes the screen: nothing starts, the background turns white and
		// the title text turns black.
		grid.performItemClick(null, 3, 3);
		assertNull(shadowOf(test).getNextStartedActivity());
		assertEquals(Color.WHITE, ((ColorDrawable) test.findViewById(R.id.r_all).getBackground()).getColor());
		assertEquals(Color.BLACK, ((TextView) test.findViewById(R.id.title)).getCurrentTextColor());
		// With no view to recycle, getView builds a fresh cell; its background is checked against
		// the first grey-step colour.
		TextView step = (TextView) grid.getAdapter().getView(0, null, grid);
		assertEquals(test.getResources().getColor(R.color.PingMuJianCe_huijie1_0),
				((ColorDrawable) step.getBackground()).getColor());

		// Label "4" took off 4; label "1", at position 0, takes off nothing.
		grid.performItemClick(null, 0, 0);
		assertOpened(test, CanYing_6_Activity.class, 86);
	}

	@Test
	public void ghostingPassesTheScoreOn() {
		Activity test = open(CanYing_6_Activity.class, 86);
		click(test, R.id.iv_bg);
		assertOpened(test, PingMuJianCe_4kjiance_Activity.class, 86);
		test = open(CanYing_6_Activity.class, 86);
		key(test, KeyEvent.KEYCODE_BACK);
		assertOpened(test, HuiJie_5_Activity.class, 86);
	}

	@Test
	public void fourKShowsThePictureThenItsResult() throws InterruptedException {
		Activity test = open(PingMuJianCe_4kjiance_Activity.class, 86);
		ImageView picture = test.findViewById(R.id.img_4k);
		// Image loading runs off the main thread, so the loop waits up to 100 × 50 ms = 5 s. It
		// idles the main looper on each pass so the posted display can run.
		for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(picture.getDrawable());
		// The top-left pixel of the loaded bitmap has to match the fixed colour rgb(128, 0, 255).
		assertEquals(Color.rgb(128, 0, 255), ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0));
		key(test, KeyEvent.KEYCODE_DPAD_CENTER);
		assertOpened(test, PingMuJianCe_4kjiance_jieguo_Activity.class, 86);
	}

	@Test
	public void fourKResultHandsTheFinalScore() {
		Activity result = open(PingMuJianCe_4kjiance_jieguo_Activity.class, 86);
		click(result, R.id.button_huaidian1);
		click(result, R.id.go);
		// huaidian1 on the 4K result takes off 2, so 86 becomes 84.
		assertOpened(result, All_DeFeng_Activity.class, 84);
	}

	@Test
	public void finalScoreIsShown() {
		Activity end = open(All_DeFeng_Activity.class, 84);
		assertEquals("84", ((TextView) end.findViewById(R.id.tv_fenshu)).getText().toString());
	}

	private static Activity open(Class<? extends Activity> screen, int fenShu) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("FenShu", fenShu);
		// setup runs create, start and resume, so onCreate has read FenShu before the test acts.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void click(Activity activity, int id) {
		// performClick returns true only when a click listener is set, so a button left unwired
		// fails here.
		assertTrue(activity.findViewById(id).performClick());
	}

	private static void key(Activity activity, int keyCode) {
		// Calls onKeyDown directly, with no dispatch or key-up, so only each screen's own key-down
		// handling is exercised.
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private static void assertOpened(Activity from, Class<? extends Activity> next, int fenShu) {
		// getNextStartedActivity takes the Intent off the recorded list, so a second call sees the
		// next start, or null when there is none.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(next.getName(), started.getComponent().getClassName());
		// Using -1 as the default makes a missing FenShu extra fail the comparison.
		assertEquals(fenShu, started.getIntExtra("FenShu", -1));
		// isFinishing confirms that finish() was called after the start.
		assertTrue(from.isFinishing());
	}
}
