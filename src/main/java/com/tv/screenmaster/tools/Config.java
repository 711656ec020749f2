package com.tv.screenmaster.tools;

/**
 * Storage state chosen by Tv_ScreenMasterApplication.initSdcard.
 */
public class Config {
	/** Folder the app writes to; null until initSdcard has chosen it. */
	public static String SD_PATH;
	/** Whether external storage is mounted. */
	public static boolean sdcardExist;
	/** Whether a file can be written to external storage. */
	public static boolean sdCardPer;
}
