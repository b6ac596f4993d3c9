// Stand-in for the Xiaomi ad mediation SDK (an ad service, not served): only what the project calls.
package com.xiaomi.ad.mediation;

public class MMAdError {

	public int errorCode;
	public String errorMessage;

	public MMAdError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
}
