// Stand-in for the Xiaomi ad mediation SDK (an ad service, not served): shows a plain placeholder
// with the tag id and the requested video orientation in the template container, once that
// container is on screen.
package com.xiaomi.ad.mediation.template;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd {

	public interface TemplateAdInteractionListener {
		void onAdLoaded();

		void onError(MMAdError error);

		void onAdShow();

		void onAdClicked();

		void onAdRenderFailed();

		void onAdDismissed();
	}

	private final String tagId;
	private final MMAdConfig config;

	MMTemplateAd(String tagId, MMAdConfig config) {
		this.tagId = tagId;
		this.config = config;
	}

	public void showAd(final TemplateAdInteractionListener listener) {
		ViewGroup container = config.templateContainer;
		if (container == null || !container.isAttachedToWindow()) {
			listener.onError(new MMAdError(-2, "template container not on screen"));
			return;
		}
		TextView ad = new TextView(container.getContext());
		ad.setText(config.videoOrientation == null ? "Ad " + tagId : "Ad " + tagId + " " + config.videoOrientation);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(0, 90, 160));
		ad.setGravity(Gravity.CENTER);
		ad.setOnClickListener(v -> listener.onAdClicked());
		container.removeAllViews();
		container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listener.onAdShow();
	}
}
