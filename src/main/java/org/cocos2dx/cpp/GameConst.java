/*
 * Holds the game's shared settings: fixed flags, menu button node names, handler message codes and
 * operator codes, plus two mutable statics. GAME_PLATFORM_TAG starts at 0 and
 * MOBILE_OPERATORS_TYPE at -1. GamePlatFormDelegate.initializeVellavelSdk overwrites both before
 * ThirdSdkDelegate.loadThirdSdk reads the operator type, so they must be set before the
 * third-party SDK is loaded.
 */
package org.cocos2dx.cpp;

public class GameConst {

	/**
	 * Resolves to the simple class name, "GameConst".
	 */
	public final static String TAG = GameConst.class.getSimpleName();
	public static final boolean GAME_DEBUG = false;
	
	// GAME_PLATFORM_TAG>0时, 优先调用第三方SDK;
	// GAME_PLATFORM_TAG==0时, 为无平台接入SDK;
	public static int GAME_PLATFORM_TAG = 0;
	
	public static final boolean GAMELOGO_V = true;
	
	public static final boolean GAMEPAY_DIRECT = false;
	
	public static final boolean GAME_EXITDIALOG_V = false;
	
	public static final boolean GAME_CglibaoDialog_Auto_V = false;
	
	
	public static final String ExMenuLayer_NodeName_BtnStart 	= "btnStart";
	public static final String ExMenuLayer_NodeName_BtnJixu 	= "btnJixu";
	public static final String ExMenuLayer_NodeName_BtnMore 	= "btnMoreGame";
	public static final String ExMenuLayer_NodeName_BtnAbout 	= "btnAbout";
	public static final String ExMenuLayer_NodeName_BtnHelp 	= "btnHelp";
	public static final String ExMenuLayer_NodeName_BtnTzms 	= "btnTzms";
	public static final String ExMenuLayer_NodeName_BtnTous 	= "btnTousu";
	public static final String ExMenuLayer_NodeName_BtnExit 	= "btnExit";
	public static final String ExMenuLayer_NodeName_BtnSound 	= "btnSound";
	public static final String ExMenuLayer_NodeName_BtnCGLibao 	= "btnCgLibao";
	public static final String ExMenuLayer_NodeName_BtnHHLibao 	= "btnHHLibao";
	public static final String ExMenuLayer_NodeName_BtnMrlq 	= "btnMrlq";
	
	public static final int MSG_THREAD_HANDLE_CALLBACK 	= 0x00474747;
	public static final int MSG_WHAT_TOAST 				= 0x00000001;
	public static final int MSG_WHAT_EXIT 				= 0x00000002;
	public static final int MSG_WHAT_MORE 				= 0x00000003;
	public static final int MSG_WHAT_ABOUT 				= 0x00000004;
	public static final int MSG_WHAT_HELP 				= 0x00000005;
	public static final int MSG_WHAT_CALLBACK 			= 0x9C9C;
	
	/**
	 * These are the codes getOperatorType returns and loadThirdSdk switches on. They must stay
	 * distinct from each other and from -1, which stands for an unknown operator.
	 */
	public static final int OPERATORS_MOBILE 			= 0;
	public static final int OPERATORS_TELECOM 			= 1;
	public static final int OPERATORS_UNICOM 			= 2;
	
	/**
	 * -1 means no operator is set, and loadThirdSdk then initializes nothing.
	 * GamePlatFormDelegate.initializeVellavelSdk overwrites it with OPERATORS_TELECOM.
	 */
	public static int MOBILE_OPERATORS_TYPE 			= -1;
	
	public static final int ControlBtngShowTag_PayDialog 	= 0;
	public static final int ControlGamePointLimit_PayDialog = 3;
}
