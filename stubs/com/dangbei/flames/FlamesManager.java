// Plain stand-in for an outside app-service SDK, which is not rebuilt: it takes what it is given
// and starts no provider.
package com.dangbei.flames;

import android.content.Context;

public class FlamesManager {
	private static final FlamesManager INSTANCE = new FlamesManager();

	public static FlamesManager getInstance() {
		return INSTANCE;
	}

	public FlamesManager setApplicationContext(Context context) {
		return this;
	}

	public FlamesManager setChannel(String channel) {
		return this;
	}

	public FlamesManager setDeviceId(String deviceId) {
		return this;
	}

	public void initProvider() {
	}
}
