/*
 * Drives the ad calls through JNIHelper on a Robolectric activity and checks two things: the
 * placeholder view that lands in the content area, with its text and its box's size and rules, and
 * the events Umeng logs. umengEvents reads those log lines from ShadowLog and sent matches one
 * event name in them. setUp's init builds a new SdkConfig each time, so a test's edits to it reach
 * that test only.
 */
package com.velsavex.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.commonsdk.statistics.common.ULog;
import com.velsavex.configs.AdEventConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The ad jobs as the game calls them; each event is read where Umeng receives it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdJobsTest {

	private Activity activity;

	@Before
	public void setUp() {
		// Set before init so the events sent during the test are written to ULog, where
		// umengEvents finds them.
		ULog.DEBUG = true;
		// setup() runs the activity through create, start and resume, so its content view is
		// attached to a window, which the template ad's showAd requires.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		JNIHelper.init(activity);
	}

	/** The events Umeng received, in order. */
	private static List<String> umengEvents() {
		// Keeps only Umeng's ekv event lines under the tag ULog, in log order; ShadowLog keeps the
		// whole test's log, so counts include every event since setUp.
		return ShadowLog.getLogsForTag("ULog").stream().map(item -> item.msg)
				.filter(msg -> msg.contains("ekv event json")).collect(Collectors.toList());
	}

	private static boolean sent(String event) {
		// An event counts as sent when its name appears as both key and value, e.g. "x":"x" for an
		// event named x.
		return umengEvents().stream().anyMatch(msg -> msg.contains("\"" + event + "\":\"" + event + "\""));
	}

	/** The placeholder ad that the Xiaomi stand-in put into the content, if any. */
	private static TextView ad(View view) {
		// Depth-first: the first TextView met, searching children in index order, is the ad; a
		// plain View or an empty group gives null.
		if (view instanceof TextView) {
			return (TextView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TextView found = ad(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private TextView ad() {
		return ad(activity.findViewById(android.R.id.content));
	}

	private static RelativeLayout.LayoutParams box(TextView ad) {
		// The ad's parent is the template container and the box is that container's parent, whose
		// RelativeLayout params carry the size and position rules.
		return (RelativeLayout.LayoutParams) ((View) ad.getParent().getParent()).getLayoutParams();
	}

	@Test
	public void bannerShowsAtTheBottomAndSendsShowAndClick() {
		JNIHelper.showNativeBannerAd();
		TextView ad = ad();
		// Ids are tried from the first, so the text names native_banner_id_1; no orientation
		// follows it for the banner.
		assertEquals("Ad native_banner_id_1", ad.getText().toString());
		assertTrue(ad.isShown());
		assertEquals(RelativeLayout.TRUE, box(ad).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(220, box(ad).height);
		assertTrue(sent(AdEventConfig.native_banner_show_success));
		// No click event before performClick, so the click check below is caused by the click.
		assertFalse(sent(AdEventConfig.native_banner_click_success));
		ad.performClick();
		assertTrue(sent(AdEventConfig.native_banner_click_success));
		assertFalse(sent(AdEventConfig.native_intersititial_click_success));

		JNIHelper.hideNativeBannerAd();
		// After hide the old view is no longer shown and no TextView remains under the content.
		assertFalse(ad.isShown());
		assertNull(ad());
	}

	@Test
	public void landscapeBannerIsACentredBox() {
		// Changed after setUp's init and before the show, which reads the orientation at that
		// point.
		JNIHelper.getSdkConfig().screenOrientation = "landscape";
		JNIHelper.showNativeBannerAd();
		RelativeLayout.LayoutParams box = box(ad());
		// xhdpi has density 2, so this box is 300 by 80 dp.
		assertEquals(600, box.width);
		assertEquals(160, box.height);
		assertEquals(RelativeLayout.TRUE, box.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
	}

	@Test
	public void emptyFirstIdFallsThroughToTheNext() {
		// Here MMAdTemplate answers an empty tag id with load error -1, and the walk moves on to
		// index 1.
		JNIHelper.getSdkConfig().nativeBannerIds[0] = "";
		JNIHelper.showNativeBannerAd();
		assertEquals("Ad native_banner_id_2", ad().getText().toString());
		assertTrue(sent(AdEventConfig.native_banner_show_success));
	}

	@Test
	public void bannerShowErrorIsSentAsShowErrorAndTriesTheNext() {
		// create() alone leaves the activity unresumed and the container not attached to a window,
		// so showAd fails with code -2.
		JNIHelper.init(Robolectric.buildActivity(Activity.class).create().get());
		JNIHelper.showNativeBannerAd();
		List<String> events = umengEvents();
		// Three events: the first id's show error, an unchecked middle one from the next try, then
		// no data.
		assertEquals(3, events.size());
		assertTrue(events.get(0).contains(AdEventConfig.native_banner_show_error + "code=-2"));
		assertTrue(events.get(2).contains(AdEventConfig.native_banner_no_data));
	}

	@Test
	public void runningOutOfIdsSendsNoData() {
		// One empty id: its load fails and the walk runs out at index 1.
		JNIHelper.getSdkConfig().nativeBannerIds = new String[] { "" };
		JNIHelper.showNativeBannerAd();
		// Only one event, so a failed banner load sends nothing of its own before no data.
		assertEquals(1, umengEvents().size());
		assertTrue(sent(AdEventConfig.native_banner_no_data));

		JNIHelper.getSdkConfig().nativeInterstitialIds = new String[] { "" };
		JNIHelper.showNativeInterstitialAd();
		List<String> events = umengEvents();
		// Two more events for the interstitial: unlike the banner, its load failure is sent as a
		// request error with code and message run together, then no data.
		assertEquals(3, events.size());
		assertTrue(events.get(1).contains(AdEventConfig.native_intersititial_request_error + "code=-1msg=empty tag id"));
		assertTrue(events.get(2).contains(AdEventConfig.native_intersititial_no_data));
		// Neither walk added a placeholder to the content.
		assertNull(ad());
	}

	@Test
	public void portraitInterstitialIs800PxHighAndHides() {
		JNIHelper.showNativeInterstitialAd();
		TextView ad = ad();
		// Portrait requests ORIENTATION_VERTICAL, which the placeholder appends to its text.
		assertEquals("Ad native_interstitial_id_1 ORIENTATION_VERTICAL", ad.getText().toString());
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, box(ad).width);
		// 800 px is the portrait height; the width wraps its content.
		assertEquals(800, box(ad).height);
		assertTrue(sent(AdEventConfig.native_intersititial_show_success));
		ad.performClick();
		assertTrue(sent(AdEventConfig.native_intersititial_click_success));

		JNIHelper.hideNativeInterstitialAd();
		assertFalse(ad.isShown());
		assertNull(ad());
	}

	@Test
	public void landscapeInterstitialIs300x220Dp() {
		JNIHelper.getSdkConfig().screenOrientation = "landscape";
		JNIHelper.showNativeInterstitialAd();
		// Landscape switches the requested orientation to horizontal.
		assertEquals("Ad native_interstitial_id_1 ORIENTATION_HORIZONTAL", ad().getText().toString());
		// 600 by 440 px is 300 by 220 dp at density 2.
		assertEquals(600, box(ad()).width);
		assertEquals(440, box(ad()).height);
	}
}
