/*
 * Process-wide start-up that runs once in onCreate, before any activity starts. It sets up channel
 * data, chooses a storage directory and stores it in Config, then initialises the cache, ad, push
 * and analytics libraries. Last comes a manager given the application context, the channel and a
 * hardware-derived device id.
 */
package com.tv.screenmaster;

import android.app.Application;
import android.os.Environment;

import com.dangbei.edeviceid.DeviceUtils;
import com.dangbei.euthenia.manager.DangbeiAdManager;
import com.dangbei.flames.FlamesManager;
import com.dangbei.msg.push.manager.DBPushManager;
import com.dangbei.www.cache.CacheMannager;
import com.tendcloud.tenddata.TCAgent;
import com.tv.screenmaster.tools.ChannelUtils;
import com.tv.screenmaster.tools.Config;
import com.tv.screenmaster.tools.SDPermission;

import java.io.File;

public class Tv_ScreenMasterApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ChannelUtils.setUmengApkAndChannel(this);
		initSdcard();
		CacheMannager.getInstance().init(this);
		DangbeiAdManager.init(this, "YOUR_DANGBEI_APP_KEY", "YOUR_DANGBEI_APP_SECRET");
		DBPushManager.get().onApplicationCreate(this, false);
		TCAgent.init(this);
		FlamesManager.getInstance()
				.setApplicationContext(this)
				.setChannel(ChannelUtils.getChannel(this))
				.setDeviceId(DeviceUtils.getDeviceIdByHardware(this))
				.initProvider();
	}

	private void initSdcard(){
		// Runs only while Config.SD_PATH is still null, so a path that is already set is kept. The
		// cache directory is used when external storage is not mounted or the write check fails.
		// Otherwise the path is a folder under external storage, created if it does not exist.
		if(Config.SD_PATH == null){
			//判断是否存在SD卡
			Config.sdcardExist= Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
			//判断是否有读写SD卡的权限
			Config.sdCardPer= SDPermission.checkFsWritable();

			//如果有SD卡
			if(Config.sdcardExist){
				if(!Config.sdCardPer){//如果权限异常，使用cache目录
					Config.SD_PATH= getCacheDir().toString();
					//如果有SD卡，读写权限正常，使用SD卡
				}else{
					// Unlike the cache-directory branches, this path ends with a slash.
					Config.SD_PATH=Environment.getExternalStorageDirectory().getAbsolutePath()+"/wodeyy/";
					File file = new File(Config.SD_PATH);
					if (!file.exists()) {
						file.mkdirs();
					}
				}
				//如果没有SD卡，使用cache目录
			}else{
				Config.SD_PATH= getCacheDir().toString();
			}
		}
	}
}
