package cn.play.dserv;

/**
 * Stand-in for the operator SDK's exit callback, which can't be had here: CheckTool.exit calls
 * exit() or cancel() with the player's answer.
 */
public interface ExitCallBack {

	public void exit();
	public void cancel();
}
