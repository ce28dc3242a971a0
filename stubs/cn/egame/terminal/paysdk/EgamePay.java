// Stand-in for China Telecom's Egame billing SDK: no billing service behind it. A purchase is answered
// unpaid (payFailed) unless a test's own call has said that payments succeed.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import java.util.Map;

public class EgamePay {
	private static boolean sPaySucceeds = false;
	public static String lastToolsAlias = null;

	// for tests only: nothing in the app calls it
	public static void setPaySucceeds(boolean succeeds) {
		sPaySucceeds = succeeds;
	}

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		lastToolsAlias = params.get("toolsAlias");
		if (sPaySucceeds) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, -1);
		}
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("确定要退出游戏吗？").setCancelable(false)
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.exit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.cancel();
					}
				}).show();
	}

	public static void moreGame(Activity activity) {
		Toast.makeText(activity, "已打开更多游戏", Toast.LENGTH_LONG).show();
	}
}
