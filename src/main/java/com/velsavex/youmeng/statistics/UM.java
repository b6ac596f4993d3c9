/*
 * Sets Umeng up in its constructor and maps the game's resume and pause to MobclickAgent's session
 * calls, so it has to be built before the first doResume.
 */
package com.velsavex.youmeng.statistics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Umeng's setup and session. The app key and channel come from the manifest meta-data
 * UMENG_APPKEY and UMENG_CHANNEL, which Umeng reads itself when they are not passed.
 */
public class UM {

	public UM(Context app) {
		// The session follows the resume and pause that the game forwards.
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
		// preInit has to precede init; both leave the app key and channel null.
		UMConfigure.preInit(app, null, null);
		// The trailing null is the push secret, which is not set.
		UMConfigure.init(app, UMConfigure.DEVICE_TYPE_PHONE, null);
	}

	public void doResume(Context context) {
		MobclickAgent.onResume(context);
	}

	public void doPause(Context context) {
		MobclickAgent.onPause(context);
	}
}
