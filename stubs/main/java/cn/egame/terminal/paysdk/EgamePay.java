package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the operator's billing SDK, which can't be had here: init only logs that it was
 * called. Nothing here pays.
 */
public class EgamePay {

	public static void init(Activity activity) {
		Log.i("EgamePay", "init " + activity.getClass().getName());
	}
}
