/*
 * Drives ThirdSdkDelegate's pay paths against a started AppActivity and reads the result from the
 * debug pay dialog and the logged native pay callbacks. With the tag the launch sets,
 * notifyBilling2Pay shows a dialog with the pricing point's text, and the positive button reports
 * success. Tag 0 reports success with no dialog, and a negative tag does nothing. The neutral
 * button reports failure and the negative one cancel, each once. Pricing points one to eight each
 * have their own text, while 0 and 9 give an empty string.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The pay calls that the C++ half makes through JNI, played here on the main thread
 * after AppActivity has started.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdSdkDelegateTest {

	private final ThirdSdkDelegate delegate = ThirdSdkDelegate.getInstance();

	@Before
	public void launch() {
		// The pay dialog is shown through the running activity's mHandler, so an activity must be
		// started before each test.
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	/**
	 * Idles so that message 112 has shown the dialog, then checks by its title that this is the
	 * debug pay dialog.
	 */
	private static AlertDialog payDialog() {
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("调试计费", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void payOpensTheDialogOfThePricingPoint() {
		delegate.notifyBilling2Pay(ThirdSdkDelegate.PRICING_POINT_04);
		AlertDialog dialog = payDialog();
		assertEquals("购买【挑战模式】 1元", shadowOf(dialog).getMessage().toString());

		click(dialog, DialogInterface.BUTTON_POSITIVE);
		// Only success is logged; the positive click reports neither failure nor cancel.
		assertEquals(Arrays.asList("onCallbackWithSuccess()"), ShadowAppActivity.calls());
	}

	@Test
	public void payWithTagZeroSucceedsAtOnce() {
		GameConst.GAME_PLATFORM_TAG = 0;
		delegate.notifyBilling2Pay(ThirdSdkDelegate.PRICING_POINT_04);
		// Success is logged during the call itself, before the looper is idled.
		assertEquals(Arrays.asList("onCallbackWithSuccess()"), ShadowAppActivity.calls());

		shadowOf(Looper.getMainLooper()).idle();
		// Even after the queue runs, no dialog has appeared.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void payWithNegativeTagDoesNothing() {
		GameConst.GAME_PLATFORM_TAG = -1;
		delegate.notifyBilling2Pay(ThirdSdkDelegate.PRICING_POINT_04);
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(Collections.emptyList(), ShadowAppActivity.calls());
	}

	@Test
	public void payDialogReportsFailureAndCancelOnce() {
		delegate.activateDebugPayDialog("msg");
		AlertDialog dialog = payDialog();
		assertEquals("msg", shadowOf(dialog).getMessage().toString());
		// The neutral button reports failure.
		click(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertEquals(Arrays.asList("onCallbackWithFailed()"), ShadowAppActivity.calls());

		delegate.activateDebugPayDialog("msg");
		click(payDialog(), DialogInterface.BUTTON_NEGATIVE);
		// calls() holds every log line of the test, so the earlier failure is still listed ahead
		// of the cancel.
		assertEquals(Arrays.asList("onCallbackWithFailed()", "onCallbackWithCancel()"), ShadowAppActivity.calls());
	}

	@Test
	public void pricingPointsOneToEightHaveTexts() {
		Set<String> texts = new HashSet<String>();
		// Walks every int from PRICING_POINT_01 to PRICING_POINT_08; eight distinct texts mean
		// each point has its own.
		for (int pricingPoint = ThirdSdkDelegate.PRICING_POINT_01; pricingPoint <= ThirdSdkDelegate.PRICING_POINT_08; pricingPoint++) {
			String text = delegate.getPricingPointInfo(pricingPoint);
			// Each text reads "购买【name】 N元", optionally followed by more, as in "购买【挑战模式】 1元".
			assertTrue(text, text.matches("购买【.+】 \\d+元.*"));
			texts.add(text);
		}
		assertEquals(8, texts.size());
		// Points outside the range give an empty text and don't throw.
		assertEquals("", delegate.getPricingPointInfo(0));
		assertEquals("", delegate.getPricingPointInfo(9));
	}
}
