/*
 * Loads a Xiaomi mediation template ad into a banner strip at the bottom of the activity and
 * reports show, click and show-error events through the owning XiaomiAd's listeners. loadNativeAd
 * first tears down any existing overlay. initAd then builds the view tree through
 * initNativeBannerView, hands the inflated layout to the SDK as the template container, and starts
 * the load. On a load error, an empty result or a show error, control goes back to
 * XiaomiAd.showNativeBannerAd with indexcount + 1 so the next configured ad is tried.
 * rootContainer and bannerContainer are static and shared by all instances, while nativeAdView
 * belongs to each instance.
 */
package com.velsavex.ad.xm;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.velsavex.configs.AdEventConfig;
import com.velsavex.jni.JNIHelper;

import java.util.List;

public class NativeBannerAd {

	private ImageView clIView;
	private Activity mActivity;
	private boolean noShow = false;
	private String nativePosId = "";
	private RelativeLayout nativeAdView;
	private ImageView app_iv;
	private int clIViewValue;
	private Context mContext;
	private int indexcount = 0;
	private XiaomiAd _xmad = null;

	private static RelativeLayout rootContainer = null;
	private static RelativeLayout bannerContainer = null;

	/**
	 * index is this ad's position in XiaomiAd's fallback sequence, and each failure asks for index
	 * + 1.
	 */
	public NativeBannerAd(XiaomiAd xmad, Activity activity, String posId, int viewValue, int index) {
		mActivity = activity;
		clIViewValue = viewValue;
		indexcount = index;
		nativePosId = posId;
		_xmad = xmad;
	}

	private void initAd(String posId) {
		// The template ad is built on the application context, and onCreate is called before load.
		MMAdTemplate mTemplateAd = new MMAdTemplate(mActivity.getApplication(), posId);
		mTemplateAd.onCreate();
		MMAdConfig mmAdConfig = new MMAdConfig();
		mmAdConfig.imageHeight = 1920;
		mmAdConfig.imageWidth = 1080;
		// This must run before setPadding because it is what assigns nativeAdView; skipping it
		// would dereference null.
		initNativeBannerView();
		nativeAdView.setPadding(0, 0, 0, 0);
		mmAdConfig.setTemplateContainer(nativeAdView);
		mTemplateAd.load(mmAdConfig, new MMAdTemplate.TemplateAdListener() {

			@Override
			public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
				// Only the first ad in the list is shown, and a null or empty list counts as a
				// failure.
				if (ads != null && !ads.isEmpty()) {
					MMTemplateAd mmTemplateAd = ads.get(0);
					mmTemplateAd.showAd(new MMTemplateAd.TemplateAdInteractionListener() {

						@Override
						public void onAdLoaded() {

						}

						@Override
						public void onError(MMAdError mmAdError) {
							_xmad._iAdListeners.sendEvent(AdEventConfig.native_banner_show_error + "code="
									+ mmAdError.errorCode + "msg" + mmAdError.errorMessage);
							// A show failure moves to the next slot, so a failure at index 0 calls
							// showNativeBannerAd(1).
							_xmad.showNativeBannerAd(indexcount + 1);
						}

						@Override
						public void onAdShow() {
							_xmad._iAdListeners.sendEvent(AdEventConfig.native_banner_show_success);

						}

						@Override
						public void onAdClicked() {
							_xmad._iAdListeners.sendEvent(AdEventConfig.native_banner_click_success);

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
					_xmad.showNativeBannerAd(indexcount + 1);
				}
			}

			@Override
			public void onTemplateAdLoadError(MMAdError mmAdError) {
				_xmad.showNativeBannerAd(indexcount + 1);
			}
		});
	}

	private void initNativeBannerView() {
		// The tree is built only when no overlay exists. hideNativeAd nulls rootContainer, so each
		// loadNativeAd rebuilds it and assigns this instance's nativeAdView.
		if (rootContainer == null) {
			rootContainer = new RelativeLayout(mActivity);
			bannerContainer = new RelativeLayout(mActivity);
			RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			mActivity.addContentView(rootContainer, containerParams);
			RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, clIViewValue);
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bannerParams.height = 220;

			RelativeLayout.LayoutParams adParams = null;
			// Landscape gets a 300 by 80 dp box centred at the bottom, which is 600 by 160 px at
			// density 2. Any other orientation gets wrap-content width and a fixed 220 px height
			// at the bottom.
			if(JNIHelper.getSdkConfig().screenOrientation.equals("landscape")){
				adParams = new RelativeLayout.LayoutParams(
						dip2px(mActivity, 300),
						dip2px(mActivity, 80)
				);
				adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			}else {
				adParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 220);
				adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			}
			bannerContainer.setLayoutParams(adParams);
			// The inflated layout fills bannerContainer and is the view passed to the SDK as the
			// template container.
			nativeAdView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.native_mb_banner_layout, null);
			nativeAdView.setLayoutParams(containerParams);
			bannerContainer.addView(nativeAdView);
			rootContainer.addView(bannerContainer);
		}
	}

	public void loadNativeAd() {
		hideNativeAd();
		initAd(nativePosId);
	}

	public void hideNativeAd() {
		try {
			if (nativeAdView != null) {
				// The view is hidden first; the whole tree is then detached from its parent, and
				// the static reference is cleared.
				nativeAdView.setVisibility(View.INVISIBLE);
			}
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
	 * Multiplies by screen density and adds 0.5 before truncating, which rounds to the nearest
	 * pixel: 80 dp at density 2.75 gives 220 + 0.5, truncated to 220.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
