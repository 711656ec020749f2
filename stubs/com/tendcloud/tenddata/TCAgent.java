// Plain stand-in for an outside analytics SDK, which is not rebuilt: it reports nothing.
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {
	public static void init(Context context) {
	}
}
