// Plain stand-in for an outside ad SDK, which is not rebuilt: it shows no ads.
package com.dangbei.euthenia.manager;

import android.content.Context;

public class DangbeiAdManager {
	public static void init(Context context, String appKey, String appSecret) {
	}
}
