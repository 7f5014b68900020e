/*
 * Drives GamePlatFormDelegate against a freshly launched AppActivity and checks each request
 * through dialogs, toasts and the logged native calls. Dialogs come up through the main looper, so
 * the helpers idle it before reading the latest dialog and after each click. Exit either asks
 * through a two-button dialog or, with GAME_PLATFORM_TAG 0, exits at once. About and help show a
 * text dialog whose cancel button reopens touch; more games shows a toast, and the operator type
 * follows the IMSI prefix.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.vellavel.popstarnew.R;

/**
 * The platform calls that the C++ half makes through JNI, played here on the
 * main thread after AppActivity has started.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePlatFormDelegateTest {

	private final GamePlatFormDelegate delegate = GamePlatFormDelegate.getInstance();
	private AppActivity app;

	@Before
	public void launch() {
		app = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Idling first runs queued messages, so a dialog shown through mHandler exists before it is
	 * read.
	 */
	private static AlertDialog latestDialog() {
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * Idling after the click lets any work the click posted run before the asserts.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sdkExitYesEndsTheGame() {
		delegate.activateUpdate_GameExit(app);
		click(latestDialog(), DialogInterface.BUTTON_POSITIVE);

		// Yes tells the engine to exit and also finishes the activity.
		assertEquals(Arrays.asList("on2dxGameExit()"), ShadowAppActivity.calls());
		assertTrue(app.isFinishing());
	}

	@Test
	public void sdkExitNoGoesOn() {
		delegate.activateUpdate_GameExit(app);
		click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);

		// No hands touch back to the running layer and passes 0 for the game menu's keyboard flag,
		// leaving the activity running.
		assertEquals(Arrays.asList("openTouchEnabledWithRunningLayer()", "updateKeyboardEnabledWithGameMenu(0)"), ShadowAppActivity.calls());
		assertFalse(app.isFinishing());
	}

	@Test
	public void tagZeroExitsAtOnce() {
		// With tag 0 no prompt is shown, so the exit happens with no click.
		GameConst.GAME_PLATFORM_TAG = 0;
		delegate.activateUpdate_GameExit(app);

		assertEquals(Arrays.asList("on2dxGameExit()"), ShadowAppActivity.calls());
		assertTrue(app.isFinishing());
	}

	private void assertInfoDialog(String title, int text) {
		AlertDialog dialog = latestDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		// Makes sure the resource holds text, so the next equality can't pass on two empty
		// strings.
		assertFalse(app.getString(text).isEmpty());
		assertEquals(app.getString(text), shadowOf(dialog).getMessage().toString());

		// Cancel closes the dialog and reopens touch, with no other native call.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertEquals(Arrays.asList("openTouchEnabledWithRunningLayer()"), ShadowAppActivity.calls());
	}

	@Test
	public void aboutShowsTheAboutText() {
		delegate.activateUpdate_GameAbout(app);
		assertInfoDialog("游戏关于", R.string.app_about);
	}

	@Test
	public void helpShowsTheHelpText() {
		delegate.activateUpdate_GameHelp(app);
		assertInfoDialog("游戏帮助", R.string.app_help);
	}

	@Test
	public void moreGamesReachesTheSdk() {
		delegate.activateUpdate_MoreGames();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void musicIsClosed() {
		delegate.setGameMusicEnabled();

		assertEquals(Arrays.asList("closeMusicEnabled()"), ShadowAppActivity.calls());
	}

	@Test
	public void operatorTypeFollowsTheImsiPrefix() {
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// Indexes pair up: prefixes 46000, 46002 and 46007 give mobile, 46001 unicom, 46003
		// telecom; any other IMSI or null gives -1.
		String[] imsi = { "460001234567890", "460021234567890", "460071234567890", "460011234567890", "460031234567890", "310260000000000", null };
		int[] type = { GameConst.OPERATORS_MOBILE, GameConst.OPERATORS_MOBILE, GameConst.OPERATORS_MOBILE, GameConst.OPERATORS_UNICOM, GameConst.OPERATORS_TELECOM, -1, -1 };
		for (int i = 0; i < imsi.length; i++) {
			shadowOf(tm).setSubscriberId(imsi[i]);
			// String.valueOf names the failing IMSI in the message and turns null into "null"
			// instead of throwing.
			assertEquals(String.valueOf(imsi[i]), type[i], GamePlatFormDelegate.getOperatorType(app));
		}

		// Without the permission getSubscriberId throws, and the exception gives -1.
		shadowOf(tm).setSubscriberId("460001234567890");
		shadowOf(tm).setReadPhoneStatePermission(false);
		assertEquals(-1, GamePlatFormDelegate.getOperatorType(app));
	}
}
