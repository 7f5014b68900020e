package org.cocos2dx.cpp;

import android.util.Log;

/**
 * Logs only while GameConst.GAME_DEBUG is on, as CCLOG does in debug builds.
 */
public class GameLog {

	public static void CCLOG(String tag, String msg) {
		if (GameConst.GAME_DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void printStackTrace(Exception e) {
		if (GameConst.GAME_DEBUG) {
			Log.e(GameConst.TAG, e.toString(), e);
		}
	}
}
