/*
 * Probes whether external storage can take a new file.
 */
package com.tv.screenmaster.tools;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class SDPermission {
	/**
	 * True only when a probe file can be created in external storage and deleted again.
	 */
	public static boolean checkFsWritable() {
		try {
			File probe = File.createTempFile(".probe", null, Environment.getExternalStorageDirectory());
			// The delete result decides, so a file that can be made but not removed counts as not
			// writable. createTempFile throws, giving false, when the storage path is not a
			// writable folder.
			return probe.delete();
		} catch (IOException e) {
			return false;
		}
	}
}
