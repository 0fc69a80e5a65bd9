/*
 * Robolectric tests for SplashscreenActivity, the launcher activity. It shows the splash image,
 * then starts MainActivity and finishes after five seconds, or at once on a touch. After back, its
 * pending timer starts nothing. Delayed work on the main looper runs only when the test advances
 * time with idleFor.
 */
package com.work.dhikralarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenActivityTest {

	private SplashscreenActivity launch() {
		android.content.Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Confirms that the manifest makes this the activity the launcher opens.
		assertEquals(SplashscreenActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(SplashscreenActivity.class, launcher).setup().get();
	}

	@Test
	public void opensMainScreenAfterFiveSeconds() {
		SplashscreenActivity splash = launch();
		assertEquals(R.drawable.splash, shadowOf(
				((ImageView) splash.findViewById(R.id.splashImage)).getDrawable()).getCreatedFromResId());
		ShadowActivity shadow = shadowOf(splash);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		// At 4.9 s nothing has started yet; 0.2 s more passes the 5 s mark.
		assertEquals(null, shadow.getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(MainActivity.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void touchOpensMainScreenOnceAndBackOpensNothing() {
		SplashscreenActivity touched = launch();
		touched.findViewById(R.id.splashImage).dispatchTouchEvent(MotionEvent.obtain(
				SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
		ShadowActivity shadow = shadowOf(touched);
		assertEquals(MainActivity.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(touched.isFinishing());

		SplashscreenActivity backed = launch();
		// Back finishes the second splash before its timer runs.
		backed.onBackPressed();
		assertTrue(backed.isFinishing());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		// Six more seconds let both timers run out. The touched splash's own start was already
		// taken by getNextStartedActivity, so null shows neither timer started MainActivity again.
		assertEquals(null, shadow.getNextStartedActivity());
		assertEquals(null, shadowOf(backed).getNextStartedActivity());
	}
}
