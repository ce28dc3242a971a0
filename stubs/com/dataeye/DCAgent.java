// Stand-in for the DataEye analytics service: keeps what it is told and whether a session is open; sends nothing.
package com.dataeye;

import android.content.Context;

public class DCAgent {
	public static boolean debugMode;
	public static int reportMode;
	public static String appId;
	public static String channel;
	public static boolean sessionOpen;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void setReportMode(int mode) {
		reportMode = mode;
	}

	public static void initConfig(Context context, String appId, String channel) {
		DCAgent.appId = appId;
		DCAgent.channel = channel;
	}

	public static void onResume(Context context) {
		sessionOpen = true;
	}

	public static void onPause(Context context) {
		sessionOpen = false;
	}

	public static void onKillProcessOrExit() {
		sessionOpen = false;
	}
}
