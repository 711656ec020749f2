/*
 * Scales design lengths laid out for a 1920 px width to the device's real screen width.
 */
package com.tv.screenmaster.tools;

import android.content.res.Resources;

/**
 * The screens are laid out for a 1920 px wide screen; scale turns such a length into one for the
 * real screen width.
 */
public class Axis {
	private static final int BASE_WIDTH = 1920;

	public static int scale(int value) {
		// Multiplying before dividing keeps precision, and the integer division rounds down: 160
		// on a 1280 px screen gives 204800 / 1920 = 106.
		return value * Resources.getSystem().getDisplayMetrics().widthPixels / BASE_WIDTH;
	}
}
