// Stand-in for the Xiaomi ad mediation SDK (an ad service, not served): only what the project calls.
package com.xiaomi.ad.mediation;

import android.view.ViewGroup;

public class MMAdConfig {

	public enum Orientation { ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL }

	public int imageHeight;
	public int imageWidth;
	public Orientation videoOrientation;
	public ViewGroup templateContainer;

	public void setTemplateContainer(ViewGroup container) {
		templateContainer = container;
	}
}
