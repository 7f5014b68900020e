package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Stand-in for the operator SDK's exit prompt and more-games page, which can't be had here:
 * exit asks in a plain two-button dialog, more shows a plain notice in place of the page.
 */
public class CheckTool {

	public static void exit(Activity activity, final ExitCallBack callBack) {
		new AlertDialog.Builder(activity).setMessage("是否退出游戏").setCancelable(false).setPositiveButton("退出", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				callBack.exit();
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				callBack.cancel();
			}
		}).show();
	}

	public static void more(Activity activity) {
		Toast.makeText(activity, "更多游戏", Toast.LENGTH_SHORT).show();
	}
}
