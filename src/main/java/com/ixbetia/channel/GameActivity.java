/*
 * Base activity for channel builds on the Cocos2d-x activity. onCreate hands the context to
 * JavaHelper and keeps the window's decor view in group. The call hooks are empty so subclasses
 * can override them, and helpers read the signing certificate and restart the app.
 */
package com.ixbetia.channel;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameActivity extends Cocos2dxActivity implements VideoView.OnFinishListener {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JavaHelper.initContext(this);
		group = (ViewGroup) getWindow().getDecorView();
	}

	public void startVideo() {
	}

	public void playVideo() {
	}

	@Override
	public void onVideoFinish() {
	}

	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	public String getSingInfo()
	{
		String signInfo = "fail";
		try {
			PackageInfo p = this.getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			// Takes only the first signature, as a hex character string; any exception, such as a
			// missing package or an empty array, leaves the result as fail.
			Signature s = p.signatures[0];
			signInfo = s.toCharsString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return signInfo;
	}

	public void RestartGame() {
		Log.d("cocos2d-x", "doRestart");
		AlarmManager mgr = (AlarmManager) this.getSystemService(ALARM_SERVICE);
		Intent intent = this.getPackageManager().getLaunchIntentForPackage(this.getApplicationInfo().packageName);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent restartIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		// The launch intent is scheduled 1000 ms ahead before the process is killed, so the alarm
		// outlives this process and relaunches the app.
		mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000, restartIntent);
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public void callLogin(){};
	public void callPay(String productName, String productDesc, int productId, float productPrice){};
	public void callLogout(){};
	public void callMoreGame(){};

	public ViewGroup group = null;
	public VideoView videoView = null;
	
	static final String videoName = "piantou.mp4";
}
