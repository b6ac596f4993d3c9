/*
 * Keeps the module's state in static fields, all set by init: the activity, the settings, the ad
 * driver and the statistics backends. init must come first, since the ad methods dereference
 * mActivity and _xmAd. Calling it again, as one test does, replaces every field and drops the old
 * ad driver without hiding what it showed.
 */
package com.velsavex.jni;

import android.app.Activity;

import com.velsavex.ad.xm.XiaomiAd;
import com.velsavex.configs.SdkConfig;
import com.velsavex.sdk.IStatistics;
import com.velsavex.youmeng.statistics.YouMeng;

import java.util.Map;

/**
 * The game's entry: its Java side calls init with its Activity and forwards onResume and onPause;
 * its native code calls the static ad methods from the game's thread, so view work is posted to
 * the UI thread.
 */
public class JNIHelper {

	private static Activity mActivity = null;
	private static SdkConfig _sdkConfig = null;
	private static XiaomiAd _xmAd = null;
	/**
	 * Starts as an empty array, so event, resume and pause calls before init loop over nothing.
	 */
	private static IStatistics[] _statistics = {};

	public static void init(Activity activity) {
		mActivity = activity;
		_sdkConfig = new SdkConfig(activity);
		// YouMeng is the only backend; each one gets doApplication with the Application, then init
		// with the activity and no login listeners.
		_statistics = new IStatistics[] { new YouMeng() };
		for (IStatistics statistics : _statistics) {
			statistics.doApplication(activity.getApplication());
			statistics.init(activity, null);
		}
		// XiaomiAd reads the id lists through getSdkConfig only when showing, so _sdkConfig is
		// already set whenever a show runs after init.
		_xmAd = new XiaomiAd(activity);
	}

	public static SdkConfig getSdkConfig() {
		return _sdkConfig;
	}

	public static void doOnEventObject(String evnet_message, Map params) {
		for (IStatistics statistics : _statistics) {
			statistics.doOnEventObject(evnet_message, params);
		}
	}

	public static void doResume() {
		for (IStatistics statistics : _statistics) {
			statistics.doResume();
		}
	}

	public static void doPause() {
		for (IStatistics statistics : _statistics) {
			statistics.doPause();
		}
	}

	public static void showNativeBannerAd() {
		// Every show starts at index 0, the first configured id.
		mActivity.runOnUiThread(() -> _xmAd.showNativeBannerAd(0));
	}

	public static void hideNativeBannerAd() {
		mActivity.runOnUiThread(() -> _xmAd.hideNativeBannerAd());
	}

	public static void showNativeInterstitialAd() {
		mActivity.runOnUiThread(() -> _xmAd.showNativeInterstitialAd(0));
	}

	public static void hideNativeInterstitialAd() {
		mActivity.runOnUiThread(() -> _xmAd.hideNativeInterstitialAd());
	}
}
