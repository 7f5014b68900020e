package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native half's pay results under Robolectric: each native call of
 * ThirdSdkDelegate is logged under ShadowAppActivity.TAG.
 */
@Implements(ThirdSdkDelegate.class)
public class ShadowThirdSdkDelegate {

	@Implementation
	protected static void onCallbackWithSuccess() { Log.i(ShadowAppActivity.TAG, "onCallbackWithSuccess()"); }

	@Implementation
	protected static void onCallbackWithFailed() { Log.i(ShadowAppActivity.TAG, "onCallbackWithFailed()"); }

	@Implementation
	protected static void onCallbackWithCancel() { Log.i(ShadowAppActivity.TAG, "onCallbackWithCancel()"); }
}
