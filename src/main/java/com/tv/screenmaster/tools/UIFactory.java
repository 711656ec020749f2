/*
 * Builds RelativeLayout params from design pixels, with all four values scaled through Axis.
 */
package com.tv.screenmaster.tools;

import android.widget.RelativeLayout;

public class UIFactory {
	/**
	 * Layout params of the scaled size, placed by scaled left and top margins. Every caller passes
	 * false for the last argument, which has no effect.
	 */
	public static RelativeLayout.LayoutParams createRelativeLayoutParams(int x, int y, int width, int height,
			boolean flag) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Axis.scale(width), Axis.scale(height));
		// Margins are scaled like the size: the title's left 774 and top 16 become 516 and 10 on a
		// 1280 px wide screen.
		params.leftMargin = Axis.scale(x);
		params.topMargin = Axis.scale(y);
		return params;
	}
}
