// Replacement for an outside device-id SDK that no registry serves: the id is derived from the
// hardware fields that Android exposes.
package com.dangbei.edeviceid;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUtils {
	public static String getDeviceIdByHardware(Context context) {
		String hardware = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
				+ Build.MODEL + Build.PRODUCT;
		return UUID.nameUUIDFromBytes(hardware.getBytes(StandardCharsets.UTF_8)).toString();
	}
}
