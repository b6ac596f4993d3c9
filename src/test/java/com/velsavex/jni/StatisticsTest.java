/*
 * Starts the module on a resumed Robolectric activity, forwards resume and pause through JNIHelper
 * and waits until Umeng's log shows the matching message handled. Umeng handles these on its own
 * worker thread, so handled polls the log instead of checking it once.
 */
package com.velsavex.jni;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.umeng.commonsdk.statistics.common.ULog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game's resume and pause reach Umeng's session; its worker logs each message it handles. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

	/**
	 * Polls ShadowLog up to 100 times, sleeping 100 ms after each miss, so it waits about 10 s
	 * before returning false.
	 */
	private static boolean handled(String messageType) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			// Matches the text as Umeng writes it: a space after the opening bracket and none
			// before the closing one.
			if (ShadowLog.getLogsForTag("ULog").stream().anyMatch(item -> item.msg.contains("msg type [ " + messageType + "]"))) {
				return true;
			}
			Thread.sleep(100);
		}
		return false;
	}

	@Test
	public void resumeAndPauseReachUmeng() throws InterruptedException {
		// Set before init so the worker's messages reach ULog.
		ULog.DEBUG = true;
		JNIHelper.init(Robolectric.buildActivity(Activity.class).setup().get());
		JNIHelper.doResume();
		assertTrue(handled("0x1100"));
		JNIHelper.doPause();
		assertTrue(handled("0x1008"));
	}
}
