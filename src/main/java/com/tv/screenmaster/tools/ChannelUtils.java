/*
 * Keeps the manifest channel in a static field. setUmengApkAndChannel must run before getChannel,
 * which otherwise returns null; the start test sees "official" once the Application has started.
 */
package com.tv.screenmaster.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the distribution channel from the manifest meta-data UMENG_CHANNEL.
 */
public class ChannelUtils {
	private static String channel;

	public static void setUmengApkAndChannel(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			channel = info.metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			// A package that cannot be found leaves the channel null instead of failing.
			channel = null;
		}
	}

	/**
	 * The Context is not used; the value is whatever the last setUmengApkAndChannel call stored.
	 */
	public static String getChannel(Context context) {
		return channel;
	}
}
