/*
 * Holds the module's settings, read once from Android resources in the constructor; JNIHelper
 * builds the instance in init, and the public fields stay writable, so the tests switch
 * orientation or ids by assigning them before a show.
 */
package com.velsavex.configs;

import android.content.Context;
import android.content.res.Resources;

import com.velsavex.ad.xm.R;

/**
 * The module's settings, read from res/values/sdk_config.xml.
 */
public class SdkConfig {

	/** "portrait" or "landscape" */
	public String screenOrientation;
	/** log tag of the ad classes */
	public String adName;
	/** position ids in the order they are tried */
	public String[] nativeBannerIds;
	public String[] nativeInterstitialIds;

	public SdkConfig(Context context) {
		Resources res = context.getResources();
		// A missing resource makes getString or getStringArray throw Resources.NotFoundException
		// here, during JNIHelper.init.
		screenOrientation = res.getString(R.string.screen_orientation);
		adName = res.getString(R.string.ad_name);
		nativeBannerIds = res.getStringArray(R.array.native_banner_ids);
		nativeInterstitialIds = res.getStringArray(R.array.native_interstitial_ids);
	}
}
