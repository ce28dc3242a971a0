// Stand-in for the cocos2d-x engine's activity: keeps the running game activity and the ChannelAPI
// the engine is handed. No native library, no GL surface.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

import com.ixbetia.channel.ChannelAPI;

public class Cocos2dxActivity extends Activity {
	private static Cocos2dxActivity sContext = null;
	private static ChannelAPI sChannelAPI = null;

	public static Cocos2dxActivity getInstance() {
		return sContext;
	}

	public static void setChannelAPI(ChannelAPI channelAPI) {
		sChannelAPI = channelAPI;
	}

	// what the game's code calls through
	public static ChannelAPI getChannelAPI() {
		return sChannelAPI;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
	}

	public void callLogin() {
	}

	public void callPay(String productName, String productDesc, int productId, float productPrice) {
	}

	public void callLogout() {
	}

	public void callMoreGame() {
	}
}
