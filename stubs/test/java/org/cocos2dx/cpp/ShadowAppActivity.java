package org.cocos2dx.cpp;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * Stand-in for the native half (Cocos2d-x and the C++ game) under Robolectric: each native call of
 * AppActivity is logged under TAG with its argument, so a run can read what the engine was told.
 */
@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {

	public static final String TAG = "native";

	/** The native calls logged so far, in order. */
	public static List<String> calls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TAG)) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Implementation
	protected static void on2dxGameExit() { Log.i(TAG, "on2dxGameExit()"); }

	@Implementation
	protected static void openTouchEnabledWithRunningLayer() { Log.i(TAG, "openTouchEnabledWithRunningLayer()"); }

	@Implementation
	protected static void updateKeyboardEnabledWithGameMenu(int enabled) { Log.i(TAG, "updateKeyboardEnabledWithGameMenu(" + enabled + ")"); }

	@Implementation
	protected static void openMusicEnabled() { Log.i(TAG, "openMusicEnabled()"); }

	@Implementation
	protected static void closeMusicEnabled() { Log.i(TAG, "closeMusicEnabled()"); }
}
