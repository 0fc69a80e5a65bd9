/*
 * Robolectric tests for RepeatAlarm, the screen the repeating alarm opens. It vibrates for 500 ms
 * and shows the reminder image picked by the textAlarmCount extra. It closes on the close button
 * or on a double tap of the image, and back also stops the vibration and starts MainActivity. Most
 * tests schedule an alarm through MainActivity and fire its PendingIntent, so the screen gets the
 * intent MainActivity builds.
 */
package com.work.dhikralarm.Alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.work.dhikralarm.MainActivity;
import com.work.dhikralarm.MainActivityTest;
import com.work.dhikralarm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class RepeatAlarmTest {

	/**
	 * The shadow of the application's vibrator records the last vibrate call, so the tests read
	 * the vibration without a handle from the activity.
	 */
	private final ShadowVibrator vibrator = shadowOf((Vibrator) RuntimeEnvironment.getApplication()
			.getSystemService(Context.VIBRATOR_SERVICE));

	/** Fires the alarm that a tap on "15 Min" schedules and opens the screen that it starts. */
	private RepeatAlarm fireAlarm() throws Exception {
		// Row 1 is the 15-minute interval. Sending the PendingIntent records the started activity
		// on the application's shadow instead of launching it.
		MainActivityTest.tapInterval(Robolectric.setupActivity(MainActivity.class), 1).operation.send();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Builds the activity from the recorded intent and runs it through create, start and
		// resume.
		return Robolectric.buildActivity(RepeatAlarm.class, started).setup().get();
	}

	private static int imageOf(RepeatAlarm alarm) {
		return shadowOf(((ImageView) alarm.findViewById(R.id.imageViewNotification)).getDrawable())
				.getCreatedFromResId();
	}

	@Test
	public void alarmVibratesShowsItsReminderAndCloses() throws Exception {
		RepeatAlarm alarm = fireAlarm();
		assertTrue(vibrator.isVibrating());
		assertEquals(500, vibrator.getMilliseconds());
		// Reads back the index MainActivity put in the intent and checks that the image is the
		// reminderImage entry at that index.
		assertEquals(alarm.reminderImage[alarm.getIntent().getIntExtra("textAlarmCount", -1)],
				imageOf(alarm));
		alarm.findViewById(R.id.buttonClose).performClick();
		assertTrue(alarm.isFinishing());
	}

	@Test
	public void doubleTapOnImageCloses() throws Exception {
		RepeatAlarm alarm = fireAlarm();
		ImageView image = (ImageView) alarm.findViewById(R.id.imageViewNotification);
		// Two taps 150 ms apart, each held 50 ms. The screen must not finish after the first tap,
		// only after the second.
		for (long down = 0; down <= 150; down += 150) {
			assertFalse(alarm.isFinishing());
			image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 20, 0));
			image.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 20, 20, 0));
		}
		assertTrue(alarm.isFinishing());
	}

	@Test
	public void backStopsVibrationAndOpensMainScreen() throws Exception {
		RepeatAlarm alarm = fireAlarm();
		alarm.onBackPressed();
		assertFalse(vibrator.isVibrating());
		assertTrue(alarm.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(alarm).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void highestIndexThatMainSendsShowsTheLastReminder() {
		// 5 is the highest index MainActivityTest allows for the six-entry set, and it maps to
		// notification6.
		Intent intent = new Intent().putExtra("textAlarmCount", 5);
		RepeatAlarm alarm = Robolectric.buildActivity(RepeatAlarm.class, intent).setup().get();
		assertEquals(R.drawable.notification6, imageOf(alarm));
	}
}
