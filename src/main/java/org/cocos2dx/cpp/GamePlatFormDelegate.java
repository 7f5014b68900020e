/*
 * Single shared implementation of SDKInterface that handles startup, exit, music, the about and
 * help dialogs, and the more-games screen. sdkInitialize first sets the platform tag to 1 and the
 * operator type to telecom, then has ThirdSdkDelegate load the matching SDK, so those two steps
 * must keep that order. The platform tag later picks the exit route: 0 quits at once, any other
 * value goes through CheckTool.exit.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.vellavel.popstarnew.R;

public class GamePlatFormDelegate implements SDKInterface {

	private static GamePlatFormDelegate delegate_ = new GamePlatFormDelegate();
	public static GamePlatFormDelegate getInstance() { return delegate_; }
	private GamePlatFormDelegate() {  }

	@Override
	public void sdkInitialize(AppActivity app) {
		// An exception from either step is logged and swallowed, so a failed SDK start does not
		// stop the activity. If the first step throws, the third-party SDK is not loaded.
		try {
			
			initializeVellavelSdk(app);
			
			// 加载第三方SDK;
			initializeThirdSdk(app);
			
		} catch (Exception e) { GameLog.printStackTrace(e); }
	}
	
	private void initializeVellavelSdk(AppActivity app) {
		GameLog.CCLOG("Test", "initializeVellavelSdk");
		GameConst.GAME_PLATFORM_TAG = 1;
		// This is hard-coded to telecom, not taken from getOperatorType, so loadThirdSdk
		// always calls EgamePay.init.
		GameConst.MOBILE_OPERATORS_TYPE = GameConst.OPERATORS_TELECOM;
	}
	
	private void initializeThirdSdk(AppActivity app) {
		GameLog.CCLOG("Test", "initializeThirdSdk");
		ThirdSdkDelegate.getInstance().loadThirdSdk(app);
	}

	@Override
	public void sdkExit(AppActivity app) {
		// CheckTool.exit runs on the UI thread. Its exit callback shuts down the native side and
		// then calls app.onGameExit. Cancel restores touch and menu keyboard handling so the game
		// resumes.
		app.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				CheckTool.exit(app, new ExitCallBack() {
					@Override
					public void exit() {
						AppActivity.on2dxGameExit();
						app.onGameExit();
					}

					@Override
					public void cancel() {
						AppActivity.openTouchEnabledWithRunningLayer();
						AppActivity.updateKeyboardEnabledWithGameMenu(0);
					}
				});
			}
		});
	}

	@Override
	public void setGameMusicEnabled() {
		// The flag is a local false, so this method always turns music off.
		boolean thirdMusicEnabled = false;					// TODO: extern request of (thirdMusicEnabled);
		
		if (thirdMusicEnabled) {
			AppActivity.openMusicEnabled();
		} else {
			AppActivity.closeMusicEnabled();
		}
	}
	
	@Override
	public void activateUpdate_GameAbout(AppActivity app) {
		// When the OK button closes the dialog, touch is re-enabled on the running layer; the help
		// dialog below follows the same pattern.
		GameAlertBuilder.alertBuilder(app).setTitle("游戏关于").setMessage(R.string.app_about).setNegativeButton("确定", new DialogInterface.OnClickListener() {		
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				AppActivity.openTouchEnabledWithRunningLayer();
			}
		}).create().show();
	}

	@Override
	public void activateUpdate_GameHelp(AppActivity app) {
		GameAlertBuilder.alertBuilder(app).setTitle("游戏帮助").setMessage(R.string.app_help).setNegativeButton("确定", new DialogInterface.OnClickListener() {		
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				AppActivity.openTouchEnabledWithRunningLayer();
			}
		}).create().show();
	}

	@Override
	public void activateUpdate_MoreGames() {
		// This interface method takes no activity, so the running one is fetched here.
		final AppActivity app = AppActivity.runingApp();

		app.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				CheckTool.more(app);
			}
		});

	}

	@Override
	public void activateUpdate_GameExit(AppActivity app) {
		
		// Tag 0 exits through defaultExit; 1 and every other value, negatives included, go through
		// sdkExit. After sdkInitialize the tag is 1.
		switch (GameConst.GAME_PLATFORM_TAG) {
			case 0: /* default */ { defaultExit(app); } break;
			case 1: { sdkExit(app); } break;
			default: {
				sdkExit(app);
			} break;	
		}
	}

	/* default */
	public void defaultExit(AppActivity app) {
		// With isRightNowExit true, the game exits without a confirm dialog. The else branch would
		// show a two-button dialog whose cancel behaves like sdkExit's cancel.
		boolean isRightNowExit = true;
		if (isRightNowExit) {
			AppActivity.on2dxGameExit();
			app.onGameExit();
		} else {
			app.activateGameAlertDialog("退出游戏", "是否退出游戏", "确定", "取消",
				new LogicalHandleCallBack() { 
					
					@Override
					public void updateHandle() {
						AppActivity.on2dxGameExit();
						app.onGameExit();
					}
				}, 
				new LogicalHandleCallBack() {
					
					@Override
					public void updateHandle() {
						AppActivity.openTouchEnabledWithRunningLayer();
						AppActivity.updateKeyboardEnabledWithGameMenu(0);
					}
				});
		}
	}
	
	
	public static int getOperatorType(Context context) {
		// Returns -1 when the IMSI is null, matches none of the listed prefixes, or the lookup
		// throws, in which case the exception is logged. Prefixes are tested in order; for
		// example, an IMSI starting with 46003 yields OPERATORS_TELECOM.
		int operatorType = -1;
		
		try {
	        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	         String IMSI = tm.getSubscriberId();
	         GameLog.CCLOG("Test", "IMSI = " + IMSI);
	         if (IMSI != null) {
	            if (IMSI.startsWith("46000") || IMSI.startsWith("46007")) {
	            	operatorType = GameConst.OPERATORS_MOBILE;
	            } else if (IMSI.startsWith("46002")) {
	            	operatorType = GameConst.OPERATORS_MOBILE;
	            } else if (IMSI.startsWith("46001")) {
	            	operatorType = GameConst.OPERATORS_UNICOM;
	            } else if (IMSI.startsWith("46003")) {
	            	operatorType = GameConst.OPERATORS_TELECOM;
	            }            
	         }
		} catch (Exception e) {
			GameLog.printStackTrace(e);
		}
		
		return operatorType;
	}

}
