/*
 * Runs the game for operator ID 5 and channel ID 23, adding analytics, crash reporting, push and
 * EgamePay payment. onCreate creates a ChannelAPI, stores this activity in sInstance and registers
 * the API with Cocos2dxActivity. It then calls initSDK, which fills loginInfo, payInfo and the
 * PayPoint table, so login and pay calls need onCreate to have run. Login reads the device ID and
 * reports straight to native code. Pay fills payInfo and posts a request through jniHandler to
 * EgamePay.pay, whose listener reports through nativePayCallback; sInstance, payInfo and
 * preOrderId are shared across these steps.
 */
package com.ixbetia.channel.def;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.dataeye.DCAgent;
import com.ixbetia.channel.ChannelAPI;
import com.ixbetia.channel.GameActivity;
import com.ixbetia.channel.JavaHelper;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class DefaultActivity extends GameActivity {
	
	private JavaHelper.LoginInfo loginInfo;
	private JavaHelper.PayInfo payInfo;
	private long mkeyTime = 0;
	ChannelAPI chapi = null;
	
    private static DefaultActivity sInstance = null;
    public static DefaultActivity getInstance() {
        if (sInstance == null) {
            sInstance = new DefaultActivity();
        }
 
        return sInstance;
    }

	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
		//to callBackLogin、Pay...
		chapi = new ChannelAPI();
		chapi.setActivity(this);
        sInstance = this;
		Cocos2dxActivity.setChannelAPI(chapi);

		initSDK();
	}

	@Override
	public void onResume() {
		super.onResume();
		DCAgent.onResume(this);
		TalkingDataGA.onResume(this);
	}

	@Override
	public void onPause() {
		DCAgent.onPause(this);
		TalkingDataGA.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		DCAgent.onKillProcessOrExit();
		TalkingDataGA.onKill();
		super.onDestroy();
	}

	public void initSDK() {

		loginInfo = new JavaHelper.LoginInfo();
		payInfo = new JavaHelper.PayInfo();

		loginInfo.mobileType = ChannelAPI.OperatorID_DX;
		loginInfo.channelId = ChannelAPI.ChannelID_DianXin;
		// With these IDs the OSS name is DianXin_D, used as the channel label for both analytics
		// SDKs.
		String ossName = ChannelAPI.GetChannelOSSName(loginInfo.mobileType, loginInfo.channelId);
		// The second argument is false here because the operator is not OperatorID_OnlineSDK.
		loginInfo.version = JavaHelper.getVersion(this, loginInfo.mobileType == ChannelAPI.OperatorID_OnlineSDK);
		// 初始化数据分析
		DCAgent.setDebugMode(false);
		DCAgent.setReportMode(1);
		DCAgent.initConfig(this, "YOUR_DATAEYE_APP_ID", ossName);

		TalkingDataGA.init(this, "YOUR_TALKINGDATA_APP_ID", ossName);
		TalkingDataGA.setVerboseLogDisabled();

		CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);

		XGPushConfig.enableDebug(this, false);
		// The push token is read before registerPush and kept in loginInfo, which later sends it
		// to native code on login.
		loginInfo.xgToken = XGPushConfig.getToken(this);
		XGPushManager.registerPush(this);

		EgamePay.init(this);
		PayPoint = new HashMap<String, String>();
		// Keys are product IDs as strings; callPay looks up the EgamePay tool alias here, so only
		// products 1 to 4 have an alias.
		PayPoint.put("1", "TOOL5");
		PayPoint.put("2", "TOOL2");
		PayPoint.put("3", "TOOL3");
		PayPoint.put("4", "TOOL4");

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Pressing back twice within 2000 ms exits. mkeyTime starts at 0, so the first press
			// shows the toast and records the time. A second press 1500 ms later calls exit, while
			// one 2500 ms later shows the toast again. super.onKeyDown is skipped for the back
			// key.
			if ((System.currentTimeMillis() - mkeyTime) > 2000) {
				mkeyTime = System.currentTimeMillis();
				Toast.makeText(this, "再按一次退出游戏", Toast.LENGTH_LONG).show();
			} else {
				exit();
			}
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void nativeLogin(JavaHelper.LoginInfo login) {
		ChannelAPI.nativeLoginCallback(login.login_result, login.account_uid, login.login_session, login.channelId,
				login.xgToken, login.mobileType, login.version, login.imei);	
	}

	private void nativePay(JavaHelper.PayInfo payInfo) {
		ChannelAPI.nativePayCallback(payInfo.result, payInfo.productId,
				payInfo.type, payInfo.orderId, payInfo.mobileType);
	}

	private void nativeAccount() {
	}

	public void loginSDK() {
		TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = tm.getDeviceId();
		loginInfo.imei = deviceId;

		// Null, empty, any value containing 00000 and the listed placeholder values are replaced
		// with 000000.
		if (loginInfo.imei == null || loginInfo.imei.indexOf("00000") >= 0 || loginInfo.imei.equals("")
				|| loginInfo.imei.equals("unknow") || loginInfo.imei.equals("9774d56d682e549c")) {
			loginInfo.imei = "000000";
		}
		loginInfo.login_result = true;
		// account_uid uses the raw device ID whenever it is not null, so an empty ID gives an
		// empty uid while imei becomes 000000.
		loginInfo.account_uid = deviceId == null ? loginInfo.imei : deviceId;
		nativeLogin(loginInfo);
	}

	public void callLogin() {
		loginSDK();
	}

	public void exit() {
		EgamePay.exit(this, new EgameExitListener() {
			@Override
			public void exit() {
				// Only this confirm path ends the process; cancel leaves the game running.
				DefaultActivity.this.finish();
				System.exit(0);
			}

			@Override
			public void cancel() {
			}
		});
	}

	public void callLogout() {
		exit();
	}

	private static String preOrderId = "";

	/**
	 * callPay posts through this handler so that EgamePay.pay runs on the handler's thread, not
	 * the caller's.
	 */
	private static Handler jniHandler = new Handler() {
		public void handleMessage(Message msg) {
			HashMap<String, String> params = (HashMap<String, String>) msg.obj;

			EgamePay.pay(DefaultActivity.getInstance(), params, new EgamePayListener() {
				@Override
				public void paySuccess(Map<String, String> params) {
					// ignore repeated success callbacks for the same order
					if (!getInstance().payInfo.orderId.equals(preOrderId)) {
						preOrderId = getInstance().payInfo.orderId;
						getInstance().payInfo.result = true;
						getInstance().payInfo.mobileType = ChannelAPI.OperatorID_DX;
						getInstance().nativePay(getInstance().payInfo);
					}
				}

				@Override
				public void payFailed(Map<String, String> params, int errorInt) {
					// Failure and cancel report payInfo with result still false from callPay, so
					// native code receives the order as unpaid.
					getInstance().payInfo.mobileType = ChannelAPI.OperatorID_DX;
					getInstance().nativePay(getInstance().payInfo);
				}

				@Override
				public void payCancel(Map<String, String> params) {
					getInstance().payInfo.mobileType = ChannelAPI.OperatorID_DX;
					getInstance().nativePay(getInstance().payInfo);
				}
			});

		}
	};

	public void callPay(String productName, String productDesc, int productId, float productPrice) {
		this.payInfo.productName = productName;
		this.payInfo.describe = productDesc;
		this.payInfo.productId = productId;
		this.payInfo.price = productPrice;
		this.payInfo.result = false;
		this.payInfo.type = 0;
		// Each call gets a fresh order ID from JavaHelper.getRandom, which paySuccess compares
		// with preOrderId.
		this.payInfo.orderId = JavaHelper.getRandom();

		// IDs outside 1 to 4 give a null alias, which is still put into params.
		String key = PayPoint.get(String.valueOf(productId));

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("toolsAlias", key);
		Message msg = Message.obtain();
		msg.obj = params;
		jniHandler.sendMessage(msg);
	}

	public void callMoreGame() {
		runOnUiThread(new Runnable() {
			public void run() {
				EgamePay.moreGame(DefaultActivity.getInstance());
			}
		});
	}

	Map<String, String> PayPoint = null;
}
