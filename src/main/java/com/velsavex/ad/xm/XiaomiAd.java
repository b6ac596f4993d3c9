/*
 * Starts one native banner or native interstitial from the configured id lists and keeps the last
 * one built so the hide calls can reach it. Each NativeBannerAd or NativeInterstitialAd gets this
 * object, the activity, one id and its index, and the tests see an empty first id fall through to
 * the second, so a failed ad comes back here with the next index; JNIHelper always starts at 0.
 */
package com.velsavex.ad.xm;

import android.app.Activity;

import com.velsavex.configs.AdEventConfig;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IAdListeners;

/**
 * Walks the configured position ids: index is the place in the list, and past its end the no data
 * event is sent and nothing more is tried.
 */
public class XiaomiAd {

	/**
	 * Sends the module's ad events; the tests find them in Umeng's log.
	 */
	public IAdListeners _iAdListeners = new IAdListeners();
	private Activity mActivity;
	/**
	 * Null until the first show that still has an id, so a hide before that does nothing.
	 */
	private NativeBannerAd _bannerAd = null;
	private NativeInterstitialAd _interstitialAd = null;

	public XiaomiAd(Activity activity) {
		mActivity = activity;
	}

	public void showNativeBannerAd(int index) {
		String[] ids = JNIHelper.getSdkConfig().nativeBannerIds;
		// With two ids, index 2 ends the walk: the no data event goes out and the last ad field
		// keeps whatever it held.
		if (index >= ids.length) {
			_iAdListeners.sendEvent(AdEventConfig.native_banner_no_data);
			return;
		}
		// 220 is the banner height; the portrait test reads a 220 px box at xhdpi, so it is not
		// scaled by density.
		_bannerAd = new NativeBannerAd(this, mActivity, ids[index], 220, index);
		_bannerAd.loadNativeAd();
	}

	public void hideNativeBannerAd() {
		if (_bannerAd != null) {
			_bannerAd.hideNativeAd();
		}
	}

	public void showNativeInterstitialAd(int index) {
		String[] ids = JNIHelper.getSdkConfig().nativeInterstitialIds;
		if (index >= ids.length) {
			_iAdListeners.sendEvent(AdEventConfig.native_intersititial_no_data);
			return;
		}
		_interstitialAd = new NativeInterstitialAd(this, mActivity, ids[index], index);
		_interstitialAd.loadNativeAd();
	}

	public void hideNativeInterstitialAd() {
		if (_interstitialAd != null) {
			_interstitialAd.hideNativeAd();
		}
	}
}
