/*
 * Starts the app the way the launcher does and follows the splash screen into the game, printing
 * each step. The launch intent is resolved by the package manager, and the activity it names is
 * built and must show the logo view. The main looper is then advanced 1.5 s; by then the splash
 * must have started DefaultActivity and be finishing. That intent then builds the game activity,
 * and the analytics channel its setup chose is printed.
 */
package com.ixbetia.channel.def;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.dataeye.DCAgent;
import com.ixbetia.mgame.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// Also the app's start (see README): launches it from its launcher entry and prints what started.
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashShowsLogoThenStartsTheGame() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Loads the class named in the intent so the test does not name the splash class;
		// asSubclass throws ClassCastException if it is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		assertTrue(splash.findViewById(R.id.imageView_logo) instanceof ImageView);
		System.out.println("launched " + launcher.getName() + ", showing imageView_logo");

		// Runs every task due within 1.5 s on Robolectric's clock, so delayed work posted at
		// creation fires without real waiting.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(DefaultActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		Activity game = Robolectric.buildActivity(DefaultActivity.class, started).setup().get();
		// DCAgent.channel holds whatever the game activity's setup passed to the analytics.
		System.out.println("after 1.5 s started " + game.getClass().getName() + ", channel " + DCAgent.channel);
	}
}
