/*
 * Robolectric tests of DefaultActivity as the game sees it. Each test calls the ChannelAPI held by
 * Cocos2dxActivity and reads back the native callbacks that ShadowChannelAPI records in its
 * received list. EgamePay.setPaySucceeds picks the payment outcome, and @After resets it so
 * failure stays the default for the next test. The telephony device id, dialogs, toasts and the
 * main looper are driven through Robolectric shadows.
 */
package com.ixbetia.channel.def;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import cn.egame.terminal.paysdk.EgamePay;

import com.dataeye.DCAgent;
import com.ixbetia.channel.ChannelAPI;
import com.tendcloud.tenddata.TalkingDataGA;

import java.security.Permission;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.ShadowChannelAPI;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DefaultActivityTest {
	/**
	 * A static list shared by every test, so startGame clears it before each one.
	 */
	private final List<String> game = ShadowChannelAPI.received;
	private ActivityController<DefaultActivity> controller;
	private DefaultActivity activity;
	private ChannelAPI api;

	@Before
	public void startGame() {
		game.clear();
		controller = Robolectric.buildActivity(DefaultActivity.class).setup();
		activity = controller.get();
		// Read after setup, when the activity has been created.
		api = Cocos2dxActivity.getChannelAPI();
	}

	@After
	public void unpaid() {
		EgamePay.setPaySucceeds(false);
	}

	private void deviceId(String id) {
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(id);
	}

	/**
	 * Relies on callLogin delivering its callback at once; it removes and returns the newest
	 * recorded call.
	 */
	private String login() {
		api.callLogin();
		return game.remove(game.size() - 1);
	}

	@Test
	public void setUpStartsBothAnalyticsUnderTheChannelName() {
		assertEquals("DianXin_D", DCAgent.channel);
		assertEquals("DianXin_D", TalkingDataGA.channel);
		assertTrue(DCAgent.sessionOpen && TalkingDataGA.sessionOpen);
		// Pausing the activity must close both analytics sessions.
		controller.pause();
		assertFalse(DCAgent.sessionOpen || TalkingDataGA.sessionOpen);
	}

	@Test
	public void loginSendsTheDeviceAndChannelToTheGame() {
		assertTrue(api.onLogin(""));
		deviceId("861234567890123");
		// Callback order is success, account uid, session, channel id, push token, mobile type,
		// version, imei; here the device id fills both the account uid and the imei, the channel
		// is 23 and the mobile type is 5.
		assertEquals("nativeLoginCallback(true, 861234567890123, null, 23, , 5, 1.0.0, 861234567890123)", login());
	}

	@Test
	public void loginSendsPlaceholderImeiForMissingOrFakeDeviceIds() {
		deviceId(null);
		// A missing device id becomes "000000" in both the account uid and the imei.
		assertEquals("nativeLoginCallback(true, 000000, null, 23, , 5, 1.0.0, 000000)", login());
		deviceId("unknow");
		assertTrue(login().endsWith(", 000000)"));
		deviceId("860000012345678");
		// This id is still used as the account uid, but the imei slot gets the placeholder.
		assertEquals("nativeLoginCallback(true, 860000012345678, null, 23, , 5, 1.0.0, 000000)", login());
	}

	@Test
	public void paidOrderReachesTheGameOnceWithItsOwnOrderId() {
		EgamePay.setPaySucceeds(true);
		// The main looper is idled after each purchase so the posted callback runs before the next
		// one.
		for (int i = 0; i < 2; i++) {
			api.onPay("gem", "60 gems", 2, 6f);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Product id 2 is sent as alias "TOOL2", while id 1 below goes out as "TOOL5".
		assertEquals("TOOL2", EgamePay.lastToolsAlias);
		assertEquals(2, game.size());
		for (String paid : game) {
			assertTrue(paid, paid.matches("nativePayCallback\\(true, 2, 0, \\d+, 5\\)"));
		}
		// The two orders must carry different order ids, so each purchase gets its own.
		assertNotEquals(game.get(0), game.get(1));
	}

	@Test
	public void unpaidOrderTellsTheGameItFailed() {
		// Without setPaySucceeds, EgamePay answers payFailed and the game receives false.
		api.onPay("gem", "60 gems", 1, 6f);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("TOOL5", EgamePay.lastToolsAlias);
		assertEquals(1, game.size());
		assertTrue(game.get(0), game.get(0).matches("nativePayCallback\\(false, 1, 0, \\d+, 5\\)"));
	}

	@Test
	public void logoutAsksEgameAndOnlyConfirmEndsTheGame() {
		api.onLogout();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Cancel must leave the activity running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		api.onLogout();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Turns System.exit into a SecurityException so the test JVM survives, and lets every
		// other permission check pass; finally removes it again.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// The exit runs in a task posted to the main looper, so idling it is what throws;
			// status 0 is expected.
			SecurityException exit = assertThrows(SecurityException.class, () -> shadowOf(Looper.getMainLooper()).idle());
			assertEquals("exit 0", exit.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		// finish() has run even though the exit stopped the task.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void secondBackWithinTwoSecondsAsksToExit() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first press shows only the toast; the second comes with the clock unchanged, well
		// inside two seconds, and opens the exit dialog.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void moreGamesOpensEgameOffer() {
		api.callMoreGame();
		// The more-games call is posted to the main thread, so the toast appears only after
		// idling.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("已打开更多游戏", ShadowToast.getTextOfLatestToast());
	}
}
