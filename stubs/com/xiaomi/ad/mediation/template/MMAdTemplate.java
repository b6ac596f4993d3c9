// Stand-in for the Xiaomi ad mediation SDK (an ad service, not served): loads one placeholder ad
// for any non-empty tag id and answers a load error for an empty one.
package com.xiaomi.ad.mediation.template;

import android.app.Application;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {

	public interface TemplateAdListener {
		void onTemplateAdLoaded(List<MMTemplateAd> ads);

		void onTemplateAdLoadError(MMAdError error);
	}

	private final String tagId;

	public MMAdTemplate(Application application, String tagId) {
		this.tagId = tagId;
	}

	public void onCreate() {
	}

	public void load(MMAdConfig config, TemplateAdListener listener) {
		if (tagId == null || tagId.isEmpty()) {
			listener.onTemplateAdLoadError(new MMAdError(-1, "empty tag id"));
		} else {
			listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(tagId, config)));
		}
	}
}
