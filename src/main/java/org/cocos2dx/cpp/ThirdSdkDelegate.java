/*
 * Single shared payment bridge. loadThirdSdk starts the payment SDK for the operator set in
 * GameConst, and notifyBilling2Pay handles a purchase request for a pricing point. Results reach
 * the native game through the three native callbacks, either directly or from the debug pay
 * dialog. getInstance2Jni returns the same instance typed as Object.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import cn.egame.terminal.paysdk.EgamePay;

public class ThirdSdkDelegate {
	
	private static ThirdSdkDelegate delegate_ = new ThirdSdkDelegate();
	public static ThirdSdkDelegate getInstance() { return delegate_; }
	public static Object getInstance2Jni() { return delegate_; }
	
	private ThirdSdkDelegate() {  }
	
	public void loadThirdSdk(Activity activity) {
		
		// Only the telecom case does any work; with the default -1 or any other operator, nothing
		// is initialized.
		switch (GameConst.MOBILE_OPERATORS_TYPE) {
		case GameConst.OPERATORS_TELECOM: {
			// 电信.
			EgamePay.init(activity);
		} break;
		case GameConst.OPERATORS_UNICOM: {
			// 联通.
			
		} break;
		case GameConst.OPERATORS_MOBILE: {
			// 默认, 移动.
			
		} break;
		default: {
			
		} break;
	}
	}
		
	public void notifyBilling2Pay(int pricingPoint) {
		// Tag 0 reports success at once without charging. A positive tag stores the pricing point
		// in jfID and then posts message 112 to the running activity's handler. A negative tag
		// does nothing.
		if (GameConst.GAME_PLATFORM_TAG == 0) {
			onCallbackWithSuccess();
		} else if (GameConst.GAME_PLATFORM_TAG > 0) {
			boolean existThirdSdk = false;
			if (!existThirdSdk) {
				jfID = pricingPoint;
						
				AppActivity app = AppActivity.runingApp();
				app.mHandler.sendEmptyMessage(112);
			}
		}
	}
	
	public void activateDebugPayDialog(final String msg) {
		
		final AppActivity app = AppActivity.runingApp();				
		// The dialog is built inside a callback handed to activateCallBackToMsg, not created
		// directly here.
		app.activateCallBackToMsg(new LogicalHandleCallBack() {
			
			@Override
			public void updateHandle() {
				
				ccShowDebugPayDialog(app, "调试计费", msg, "计费成功", "计费失败", "计费取消");
				
			}
		});
	}
	
	private void ccShowDebugPayDialog(Context context, String title, String msg, String btnText1, String btnText2, String btnText3) {
		
		// The positive, neutral and negative buttons report success, failure and cancel to the
		// native side. Each call is wrapped so an exception is logged instead of escaping the
		// click handler.
		GameAlertBuilder.alertBuilder(context).setTitle(title).setMessage(msg).setPositiveButton(btnText1, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					onCallbackWithSuccess();
				} catch (Exception e) { GameLog.printStackTrace(e); }
			}
		}).setNeutralButton(btnText2, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					onCallbackWithFailed();
				} catch (Exception e) { GameLog.printStackTrace(e); }
			}
		}).setNegativeButton(btnText3, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					onCallbackWithCancel();
				} catch (Exception e) { GameLog.printStackTrace(e); }
			}
		}).create().show();
		
		
	}
	
	// request of jni;
	public static native void onCallbackWithSuccess();
	public static native void onCallbackWithFailed();
	public static native void onCallbackWithCancel();

	
	public static final int PRICING_POINT_01 = 1;
	public static final int PRICING_POINT_02 = 2;
	public static final int PRICING_POINT_03 = 3;
	public static final int PRICING_POINT_04 = 4;
	public static final int PRICING_POINT_05 = 5;
	public static final int PRICING_POINT_06 = 6;
	public static final int PRICING_POINT_07 = 7;
	public static final int PRICING_POINT_08 = 8;
	
	/**
	 * Holds the last pricing point passed to notifyBilling2Pay, and is 0 until the first request.
	 */
	static int  jfID;
	
	public String getPricingPointInfo(int pricingPoint) {
		
		// Points 1 to 8 map to a purchase description; any other value, such as 0 or 9, falls
		// through the switch and returns this empty string.
		String s = "";
		
		switch (pricingPoint) {
			case (ThirdSdkDelegate.PRICING_POINT_01): { s = "购买【闯关礼包】 6元 钻石x(50+50)"; } break;
			case (ThirdSdkDelegate.PRICING_POINT_02): { s = "购买【豪华礼包】 10元 钻石x(100+100)"; } break;
			case (ThirdSdkDelegate.PRICING_POINT_03): { s = "购买【消灭星星额外加分】 2元"; } break;
			case (ThirdSdkDelegate.PRICING_POINT_04): { s = "购买【挑战模式】 1元"; } break;
			case (ThirdSdkDelegate.PRICING_POINT_05): { s = "购买【复活继续游戏】 2元"; } break;
			case (ThirdSdkDelegate.PRICING_POINT_06): { s = "购买【限时礼包】 20元 钻石x(200+200), 每个道具x1"; } break;
			case (ThirdSdkDelegate.PRICING_POINT_07): { s = "购买【钻石礼包】 10元 钻石x(50+50)"; } break;
			case (ThirdSdkDelegate.PRICING_POINT_08): { s = "购买【钻石礼包】 20元 钻石x(200+220)"; } break;
		}
		return s;
	}

}
