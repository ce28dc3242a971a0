/*
 * Robolectric checks of GameActivity behaviour that every channel shares, run on a fully set-up
 * DefaultActivity. They cover channel-name lookup, how the signing certificate is turned into a
 * string, and restart. Restart is seen only through the alarm it leaves and the kill that
 * ShadowProcess records, so the test JVM keeps running.
 */
package com.ixbetia.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.Signature;
import android.os.Process;
import android.os.SystemClock;

import com.ixbetia.channel.def.DefaultActivity;
import com.ixbetia.channel.def.SDKInitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private GameActivity activity;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(DefaultActivity.class).setup().get();
	}

	@Test
	public void channelNames() {
		// The OSS name joins the operator part and the channel name with an underscore. An unknown
		// operator 9 and channel 999 give "Unknown_Unknown".
		assertEquals("DianXin", ChannelAPI.GetChannelName(ChannelAPI.ChannelID_DianXin));
		assertEquals("DianXin_D", ChannelAPI.GetChannelOSSName(ChannelAPI.OperatorID_DX, ChannelAPI.ChannelID_DianXin));
		assertEquals("Unknown", ChannelAPI.GetChannelName(999));
		assertEquals("Unknown_Unknown", ChannelAPI.GetChannelOSSName(9, 999));
	}

	@Test
	public void signatureIsTheFirstCertificateInHexOrFail() {
		// Replaces the package's signatures in the shadow package manager, so getSingInfo reads a
		// certificate whose hex text is known.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
				new Signature[] { new Signature("30820122a0") };
		assertEquals("30820122a0", activity.getSingInfo());
		// With no signatures at all, the method answers "fail" instead of throwing.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures = null;
		assertEquals("fail", activity.getSingInfo());
	}

	@Test
	public void restartSetsAnAlarmToLaunchAgainAndKillsTheProcess() {
		// Taken before the restart; Robolectric's clock does not move by itself, so the alarm
		// should fall one second after this.
		long now = SystemClock.elapsedRealtime();
		activity.RestartGame();
		ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
		// Accepts an alarm one second ahead with up to 100 ms of slack.
		assertTrue(alarm.triggerAtTime - now >= 1000 && alarm.triggerAtTime - now < 1100);
		assertEquals(SDKInitActivity.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		// ShadowProcess records the kill instead of ending the test process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
