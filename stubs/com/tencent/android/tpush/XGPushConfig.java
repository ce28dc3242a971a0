// Stand-in for the XG push service's settings: the token this install was given, kept in the app's own storage.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {
	static boolean debug;

	static SharedPreferences store(Context context) {
		return context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
	}

	public static void enableDebug(Context context, boolean debug) {
		XGPushConfig.debug = debug;
	}

	// empty before the first registration
	public static String getToken(Context context) {
		return store(context).getString("token", "");
	}
}
