package org.cocos2dx.cpp;

/**
 * Work handed to AppActivity.mHandler or to a dialog button.
 */
public interface LogicalHandleCallBack {

	public void updateHandle();
}
