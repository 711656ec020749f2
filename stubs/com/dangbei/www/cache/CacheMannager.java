// Stand-in for an outside image-cache SDK that no registry serves: it hands the work on to
// Universal Image Loader.
package com.dangbei.www.cache;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class CacheMannager {
	private static final CacheMannager INSTANCE = new CacheMannager();

	public static CacheMannager getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
	}

	/** Loads a URI such as drawable://id into the view off the main thread. */
	public void loadImage(String uri, ImageView imageView) {
		ImageLoader.getInstance().displayImage(uri, imageView);
	}
}
