/*
 * Keeps the most recently created instance in a static field, which runingApp returns, or null
 * before any onCreate has run. Other code reaches the UI thread by passing a LogicalHandleCallBack
 * to activateCallBackToMsg, which wraps it in a message for mHandler. mHandler then runs the
 * callback, or for message 112 shows the debug pay dialog for ThirdSdkDelegate.jfID. The static
 * native methods are how Java code calls back into the engine.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The game's activity. onCreate makes it the running instance and starts the SDKs; mHandler runs
 * the delegates' work on the UI thread.
 */
public class AppActivity extends Activity {

	/**
	 * Overwritten by each onCreate and never cleared in this class.
	 */
	private static AppActivity app_;
	public static AppActivity runingApp() { return app_; }

	/**
	 * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sent the
	 * message.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Posted by ThirdSdkDelegate.notifyBilling2Pay after it sets jfID.
				case 112: {
					ThirdSdkDelegate delegate = ThirdSdkDelegate.getInstance();
					// jfID is read when the message is handled, not when it was posted.
					delegate.activateDebugPayDialog(delegate.getPricingPointInfo(ThirdSdkDelegate.jfID));
				} break;
				// msg.obj must be a LogicalHandleCallBack here, or the cast throws; other what
				// values are ignored.
				case GameConst.MSG_THREAD_HANDLE_CALLBACK: {
					((LogicalHandleCallBack) msg.obj).updateHandle();
				} break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before sdkInitialize, so runingApp already returns this activity while the SDKs
		// start.
		app_ = this;
		GamePlatFormDelegate.getInstance().sdkInitialize(this);
	}

	public void activateCallBackToMsg(LogicalHandleCallBack callBack) {
		// Always queued, so the callback runs later even when the caller is already on the main
		// thread.
		mHandler.obtainMessage(GameConst.MSG_THREAD_HANDLE_CALLBACK, callBack).sendToTarget();
	}

	public void activateGameAlertDialog(String title, String message, String okText, String cancelText,
			final LogicalHandleCallBack okCallBack, final LogicalHandleCallBack cancelCallBack) {
		// Each button calls its own callback when clicked, so a null callback throws only when
		// that button is pressed.
		GameAlertBuilder.alertBuilder(this).setTitle(title).setMessage(message).setPositiveButton(okText, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				okCallBack.updateHandle();
			}
		}).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				cancelCallBack.updateHandle();
			}
		}).create().show();
	}

	public void onGameExit() {
		finish();
	}

	// request of jni;
	public static native void on2dxGameExit();
	public static native void openTouchEnabledWithRunningLayer();
	public static native void updateKeyboardEnabledWithGameMenu(int enabled);
	public static native void openMusicEnabled();
	public static native void closeMusicEnabled();
}
