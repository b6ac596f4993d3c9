/*
 * Loads a Xiaomi template ad into a centred overlay sized for the screen orientation. It reports
 * request errors, shows, clicks and show errors through XiaomiAd's listeners. loadNativeAd goes
 * straight to initAd, which picks the image size and video orientation, makes sure the view tree
 * exists, and gives nativeAdView to the SDK as the template container. A load error, an empty
 * result or a show error each call XiaomiAd.showNativeInterstitialAd with indexcount + 1 to try
 * the next configured ad. rootContainer is static and shared, but nativeAdView is per instance, so
 * a fresh instance always rebuilds the tree.
 */
package com.velsavex.ad.xm;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.velsavex.common.LogUtil;
import com.velsavex.configs.AdEventConfig;
import com.velsavex.jni.JNIHelper;

import java.util.List;

public class NativeInterstitialAd {

	private ImageView clIView;
	private ImageView app_iv;
	private int clIViewValue;
	private Activity mActivity;
	private Context mContext;
	private boolean noShow = false;
	private String nativePosId = "";
	private int indexcount = 0;
	private String _adId = null;
	private RelativeLayout nativeAdView;
	private XiaomiAd _xmAd = null;

	private static RelativeLayout rootContainer = null;
	private static RelativeLayout interstitialContainer = null;
	
	/**
	 * index is this ad's slot in the fallback chain; posId is kept in _adId, which loadNativeAd
	 * passes to initAd.
	 */
	public NativeInterstitialAd(XiaomiAd xmAd, Activity activity, String posId, int index){
		_xmAd = xmAd;
		mActivity = activity;
		indexcount = index;
		_adId = posId;
	}
	
	private void initAd(String posId) {
		MMAdTemplate mTemplateAd = new MMAdTemplate(mActivity.getApplication(), posId);
		mTemplateAd.onCreate();
		MMAdConfig mmAdConfig = new MMAdConfig();

		// Only the exact value "portrait" selects 1080 wide by 1920 high with vertical video;
		// every other value takes the swapped, horizontal branch.
		if(JNIHelper.getSdkConfig().screenOrientation.equals("portrait")) {

			mmAdConfig.imageHeight = 1920;
			mmAdConfig.imageWidth = 1080;
			mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
		}else {
			//假如你的APP提供的是横屏视频，一定要将imageHeight和imageWidth反置
			mmAdConfig.imageHeight = 1080;
			mmAdConfig.imageWidth = 1920;
			mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
		}
		// This must precede setPadding, since on a first load it is what creates nativeAdView.
		initNativeInterstitialView();
		LogUtil.debug(JNIHelper.getSdkConfig().adName, ">>>initNativeInterstitialAd >>>>", nativeAdView);
		nativeAdView.setPadding(0, 0, 0, 0);
		mmAdConfig.setTemplateContainer(nativeAdView);
		mTemplateAd.load(mmAdConfig, new MMAdTemplate.TemplateAdListener() {

			@Override
			public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
				if (ads != null && !ads.isEmpty()) {
					// Visibility is restored because hideNativeAd sets this view INVISIBLE.
					if(nativeAdView!=null) {
						nativeAdView.setVisibility(View.VISIBLE);
					}
					MMTemplateAd mmTemplateAd = ads.get(0);
					mmTemplateAd.showAd(new MMTemplateAd.TemplateAdInteractionListener() {

						@Override
						public void onAdLoaded() {

						}

						@Override
						public void onError(MMAdError mmAdError) {
							_xmAd._iAdListeners.sendEvent(AdEventConfig.native_intersititial_show_error + "code=" + mmAdError.errorCode+"msg="+mmAdError.errorMessage);
							// A show failure advances the chain, for example from slot 2 to
							// showNativeInterstitialAd(3).
							_xmAd.showNativeInterstitialAd(indexcount + 1);
						}

						@Override
						public void onAdShow() {
							_xmAd._iAdListeners.sendEvent(AdEventConfig.native_intersititial_show_success);
						}

						@Override
						public void onAdClicked() {
							_xmAd._iAdListeners.sendEvent(AdEventConfig.native_intersititial_click_success);
						}

						@Override
						public void onAdRenderFailed() {
						}

						@Override
						public void onAdDismissed() {
						}
					});
				} else {
					// nothing to show, fall back to the next configured ad
					 _xmAd.showNativeInterstitialAd(indexcount + 1);
				}
			}

			@Override
			public void onTemplateAdLoadError(MMAdError mmAdError) {
				// A request failure is reported as an event before the chain falls back to the
				// next slot.
				_xmAd._iAdListeners.sendEvent(AdEventConfig.native_intersititial_request_error + "code=" + mmAdError.errorCode+"msg="+mmAdError.errorMessage);
				_xmAd.showNativeInterstitialAd(indexcount + 1);
			}
		});
	}

	private void initNativeInterstitialView() {
		LogUtil.debug(JNIHelper.getSdkConfig().adName, ">>>NativeInterstitialAdView >>>>", rootContainer, " >>>>>>",
				nativeAdView);
		// The tree is rebuilt when either the shared root or this instance's view is missing.
		// hideNativeAd runs first so that an overlay left by another instance is detached rather
		// than stacked.
		if (rootContainer == null || nativeAdView == null) {
			hideNativeAd();
			rootContainer = new RelativeLayout(mActivity);
			interstitialContainer = new RelativeLayout(mActivity);
			RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			rootContainer.setGravity(Gravity.CENTER);
			RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, clIViewValue);
			RelativeLayout.LayoutParams adParams = null;
			// Portrait inflates the portrait layout in a wrap-content by 800 px box. Otherwise the
			// landscape layout gets 300 by 220 dp, which is 900 by 660 px at density 3.
			if(JNIHelper.getSdkConfig().screenOrientation.equals("portrait")) {
				nativeAdView = (RelativeLayout) LayoutInflater.from(mActivity)
						.inflate(R.layout.native_mb_interstitial_layout, null);
				adParams = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, 800
				);
			}else {
				nativeAdView = (RelativeLayout) LayoutInflater.from(mActivity)
						.inflate(R.layout.native_mb_interstitial_layout_landscape, null);
				adParams = new RelativeLayout.LayoutParams(
						dip2px(mActivity, 300),
						dip2px(mActivity, 220)
				);
			}
			interstitialContainer.setLayoutParams(adParams);
			interstitialContainer.addView(nativeAdView);
			rootContainer.addView(interstitialContainer);
			// The root is attached only after the tree is complete; it fills the content area, and
			// its CENTER gravity centres interstitialContainer.
			mActivity.addContentView(rootContainer, containerParams);
		}
	}

	public void loadNativeAd() {
		initAd(_adId);
	}

	public void hideNativeAd() {
		try {
			if (nativeAdView != null) {
				nativeAdView.setVisibility(View.INVISIBLE);
			}
			// Nulling the static reference forces initNativeInterstitialView to build a new tree on the
			// next load.
			if (rootContainer != null) {
				rootContainer.removeAllViews();
				((ViewGroup) rootContainer.getParent()).removeView(rootContainer);
				rootContainer = null;
			}
		} catch (Exception ex) {
			// Teardown exceptions are printed and not rethrown.
			ex.printStackTrace();
		}
	}
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation: 220 dp at density 1.5 gives
     * 330.5, which becomes 330.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
	/**
	 * Writes info-level log lines under the tag NativeInterstitialAd.
	 */
	private static void logOut(String msg) {
		Log.i("NativeInterstitialAd", msg);
	}
}
