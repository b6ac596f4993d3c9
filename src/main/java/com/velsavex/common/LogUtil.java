/*
 * Debug logging helper: TextUtils.join turns each value to text and separates them with single
 * spaces.
 */
package com.velsavex.common;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

	/**
	 * Logs all values in one line under the tag.
	 */
	public static void debug(String tag, Object... values) {
		Log.d(tag, TextUtils.join(" ", values));
	}
}
