/*
 * Actions a platform layer supplies for startup, exit, music, about, help and more games.
 */
package org.cocos2dx.cpp;

public interface SDKInterface {

	public void sdkInitialize(AppActivity app);
	public void sdkExit(AppActivity app);
	public void setGameMusicEnabled();
	public void activateUpdate_GameAbout(AppActivity app);
	public void activateUpdate_GameHelp(AppActivity app);
	public void activateUpdate_MoreGames();
	public void activateUpdate_GameExit(AppActivity app);
	
		
}
