// Stand-in for the TalkingData game analytics service: keeps what it is told and whether a session is open; sends nothing.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

public class TalkingDataGA {
	public static String appId;
	public static String channel;
	public static boolean verboseLog = true;
	public static boolean sessionOpen;

	public static void init(Context context, String appId, String channel) {
		TalkingDataGA.appId = appId;
		TalkingDataGA.channel = channel;
	}

	public static void setVerboseLogDisabled() {
		verboseLog = false;
	}

	public static void onResume(Activity activity) {
		sessionOpen = true;
	}

	public static void onPause(Activity activity) {
		sessionOpen = false;
	}

	public static void onKill() {
		sessionOpen = false;
	}
}
