// Stand-in for the game's native (C++) library: runs ChannelAPI's static native callbacks under
// Robolectric (registered in robolectric.properties), logs each under "cocos2d-x" and keeps what the game received.
package org.cocos2dx.lib;

import android.util.Log;

import com.ixbetia.channel.ChannelAPI;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ChannelAPI.class)
public class ShadowChannelAPI {
	public static final List<String> received = new ArrayList<String>();

	private static void receive(String call) {
		Log.d("cocos2d-x", call);
		received.add(call);
	}

	@Implementation
	protected static void nativeLoginCallback(boolean bSucceed, String accountUid, String session, int channelId,
			String xgToken, int mobiletype, String version, String imei) {
		receive("nativeLoginCallback(" + bSucceed + ", " + accountUid + ", " + session + ", " + channelId + ", "
				+ xgToken + ", " + mobiletype + ", " + version + ", " + imei + ")");
	}

	@Implementation
	protected static void nativePayCallback(boolean pay_result, int payid, int type, String orderid, int mobiletype) {
		receive("nativePayCallback(" + pay_result + ", " + payid + ", " + type + ", " + orderid + ", " + mobiletype + ")");
	}
}
