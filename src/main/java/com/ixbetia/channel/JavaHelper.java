/*
 * Holds the plain records that carry a login or a payment result, and static helpers that build
 * the app's version string and fresh order ids. Nothing here calls anything else in the package.
 */
package com.ixbetia.channel;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Random;

public class JavaHelper {

	/**
	 * Fields of one login attempt, filled by the caller and read back field by field.
	 */
	public static class LoginInfo {
		public boolean login_result;
		public String account_uid;
		public String login_session;
		public String xgToken;
		public String version;
		public String imei;
		public int channelId;
		public int mobileType;
	}

	/**
	 * Fields of one purchase; orderId can come from getRandom.
	 */
	public static class PayInfo {
		public String productName;
		public String describe;
		public String orderId;
		public int productId;
		public int type;
		public int mobileType;
		public float price;
		public boolean result;
	}

	private static Context sContext = null;
	private static final Random sRandom = new Random();

	public static void initContext(Context context) {
		sContext = context;
	}

	// versionName, or versionName.versionCode for an online-SDK build
	public static String getVersion(Context context, boolean onlineSDK) {
		// Stays empty if the package lookup throws, so callers get "" rather than an exception.
		String version = "";
		try {
			PackageInfo p = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = onlineSDK ? p.versionName + "." + p.versionCode : p.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return version;
	}

	// a new order id: the current time and a random number
	public static String getRandom() {
		// The draw is 0 to 999999, padded to six digits, so the suffix is always six long: a time
		// of 123 ms and a draw of 42 give "123000042".
		return System.currentTimeMillis() + String.format("%06d", sRandom.nextInt(1000000));
	}
}
