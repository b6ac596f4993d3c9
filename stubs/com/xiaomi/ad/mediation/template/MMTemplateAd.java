// Stand-in for the Xiaomi ad mediation SDK (an ad service, not served): shows a plain placeholder
// with the tag id in the template container.
package com.xiaomi.ad.mediation.template;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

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
	private final ViewGroup container;

	MMTemplateAd(String tagId, ViewGroup container) {
		this.tagId = tagId;
		this.container = container;
	}

	public void showAd(final TemplateAdInteractionListener listener) {
		if (container == null) {
			listener.onError(new MMAdError(-2, "no template container"));
			return;
		}
		TextView ad = new TextView(container.getContext());
		ad.setText("Ad " + tagId);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(0, 90, 160));
		ad.setGravity(Gravity.CENTER);
		ad.setOnClickListener(v -> listener.onAdClicked());
		container.removeAllViews();
		container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listener.onAdShow();
	}
}
