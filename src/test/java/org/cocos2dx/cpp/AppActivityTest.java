/*
 * Checks that the package's launch intent resolves to AppActivity. It also checks that a full
 * Robolectric start registers the instance, sets the platform tag and operator type, and calls
 * EgamePay.init.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Android launches the manifest's launcher activity, which starts the SDKs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void launchStartsTheSdks() {
		// Seeds values that the launch must overwrite, so the final asserts prove that startup set
		// them.
		GameConst.GAME_PLATFORM_TAG = 0;
		GameConst.MOBILE_OPERATORS_TYPE = -1;
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

		AppActivity app = Robolectric.buildActivity(AppActivity.class, launch).setup().get();

		assertSame(app, AppActivity.runingApp());
		assertEquals(1, GameConst.GAME_PLATFORM_TAG);
		assertEquals(GameConst.OPERATORS_TELECOM, GameConst.MOBILE_OPERATORS_TYPE);
		// The first EgamePay log line names the class of the activity handed to init.
		assertEquals("init " + AppActivity.class.getName(), ShadowLog.getLogsForTag("EgamePay").get(0).msg);
	}
}
