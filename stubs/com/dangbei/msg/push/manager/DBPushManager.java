// Plain stand-in for an outside push-message SDK, which is not rebuilt: it receives nothing.
package com.dangbei.msg.push.manager;

import android.app.Application;

public class DBPushManager {
	private static final DBPushManager INSTANCE = new DBPushManager();

	public static DBPushManager get() {
		return INSTANCE;
	}

	public void onApplicationCreate(Application application, boolean debug) {
	}
}
