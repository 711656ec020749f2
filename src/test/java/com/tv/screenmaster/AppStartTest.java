/*
 * Robolectric tests of start-up. They cover the launcher entry of the manifest and the channel
 * stored by the Application. They also cover how Application.onCreate chooses Config.SD_PATH from
 * the state of external storage, which the tests set through ShadowEnvironment.
 */
package com.tv.screenmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.tv.screenmaster.tools.ChannelUtils;
import com.tv.screenmaster.tools.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The app's start: the launcher of the manifest, run with the real Application. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherOpensFirstTestWithTheApplication() throws Exception {
		// The launch Intent comes from the package manager, so the test follows whatever the
		// manifest marks as launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.tv.screenmaster");
		Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start and resume, and the Application has
		// already run its onCreate by then.
		Activity activity = Robolectric.buildActivity(first, launch).setup().get();

		assertEquals(HuaiDian_1_Activity.class, activity.getClass());
		assertTrue(activity.getApplication() instanceof Tv_ScreenMasterApplication);
		// Shows that start-up stored the manifest channel.
		assertEquals("official", ChannelUtils.getChannel(activity));
	}

	@Test
	public void mountedAndWritableStorageGivesTheExternalFolder() {
		// The expected folder is the external directory plus /wodeyy/, including the trailing
		// slash.
		String wodeyy = Environment.getExternalStorageDirectory().getAbsolutePath() + "/wodeyy/";
		assertEquals(wodeyy, sdPathWith(Environment.MEDIA_MOUNTED));
		// onCreate also creates the folder, not only the path.
		assertTrue(new File(wodeyy).isDirectory());

		// A path already chosen stays, whatever the storage does later.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// Unlike in sdPathWith, SD_PATH is not cleared here, so this onCreate runs with a path
		// already chosen.
		RuntimeEnvironment.getApplication().onCreate();
		assertEquals(wodeyy, Config.SD_PATH);
	}

	@Test
	public void otherwiseTheCacheFolder() throws Exception {
		// With the storage removed, the path falls back to the app's cache directory, given
		// without a trailing slash.
		String cache = RuntimeEnvironment.getApplication().getCacheDir().toString();
		assertEquals(cache, sdPathWith(Environment.MEDIA_REMOVED));

		// Mounted, but a file stands where the storage folder should be: nothing can be written.
		File external = Environment.getExternalStorageDirectory();
		// Deleting the external directory and creating a plain file in its place makes any write
		// beneath it fail.
		assertTrue(external.delete() && external.createNewFile());
		assertEquals(cache, sdPathWith(Environment.MEDIA_MOUNTED));
		// The failed write probe shows up as sdCardPer being false.
		assertFalse(Config.sdCardPer);
	}

	private static String sdPathWith(String state) {
		// Clearing SD_PATH first matters because a path already chosen is kept across onCreate
		// calls.
		Config.SD_PATH = null;
		ShadowEnvironment.setExternalStorageState(state);
		// Calls the Application's onCreate directly to rerun its start-up with the new storage
		// state.
		RuntimeEnvironment.getApplication().onCreate();
		return Config.SD_PATH;
	}
}
