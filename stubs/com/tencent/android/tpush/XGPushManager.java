// Stand-in for the XG push service: registering gives this install a token, kept for later starts.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.UUID;

public class XGPushManager {
	public static void registerPush(Context context) {
		if (XGPushConfig.getToken(context).isEmpty()) {
			XGPushConfig.store(context).edit().putString("token", UUID.randomUUID().toString().replace("-", "")).apply();
		}
	}
}
