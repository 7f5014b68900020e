/*
 * Returns a new platform AlertDialog.Builder on each call, for callers to chain and show.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds the game's dialogs.
 */
public class GameAlertBuilder {

	public static AlertDialog.Builder alertBuilder(Context context) {
		return new AlertDialog.Builder(context);
	}
}
