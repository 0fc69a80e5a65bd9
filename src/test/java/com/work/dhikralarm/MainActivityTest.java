/*
 * Robolectric tests for MainActivity. The radio buttons set selection to a dhikr set. A tap on an
 * interval row marks the row, schedules a repeating elapsed-realtime alarm that opens RepeatAlarm,
 * shows a toast and finishes. The learn, SMS and email rows start their intents. tapInterval is
 * public and static so RepeatAlarmTest can schedule an alarm the same way.
 */
package com.work.dhikralarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.work.dhikralarm.Alarm.RepeatAlarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

	/** Taps the row of the interval list and returns the alarm that the tap scheduled. */
	public static ScheduledAlarm tapInterval(MainActivity main, int position) {
		// performItemClick runs the list's item click listener for the row, as a user tap would.
		shadowOf((ListView) main.findViewById(R.id.listView1)).performItemClick(position);
		AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
		// Gives null when the tap scheduled no alarm, as row 0 does below.
		return shadowOf(alarms).getNextScheduledAlarm();
	}

	private int rowColor(int position) {
		// Builds a row with no recycled view, so its background comes only from getView's own
		// choice; setBackgroundColor leaves a ColorDrawable.
		return ((ColorDrawable) main.mListViewAdapter.getView(position, null, null).getBackground())
				.getColor();
	}

	@Test
	public void radioButtonsPickTheDhikrSet() {
		RadioGroup group = (RadioGroup) main.findViewById(R.id.radioGroup1);
		group.check(R.id.radio0);
		assertEquals("Best of Istighfar", main.selection);
		group.check(R.id.radio1);
		assertEquals("Random Dhikr Treasures", main.selection);
	}

	@Test
	public void intervalTapMarksRowSetsRepeatingAlarmAndCloses() {
		ScheduledAlarm alarm = tapInterval(main, 1);
		assertEquals(ListViewAdapter.SELECTED_COLOR, rowColor(1));
		// Row 0 must not carry the highlight: only the tapped row is marked.
		assertNotEquals(ListViewAdapter.SELECTED_COLOR, rowColor(0));
		assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type);
		// 15 minutes is 900000 ms; row 4 below gives 7200000 ms, which is two hours.
		assertEquals(900000, alarm.interval);
		Intent opened = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(RepeatAlarm.class.getName(), opened.getComponent().getClassName());
		assertTrue(opened.hasExtra("textAlarmCount"));
		assertEquals("DhikrAlarm is set after 15", ShadowToast.getTextOfLatestToast());
		assertTrue(main.isFinishing());

		// Fresh activities are needed because the tap finishes main.
		assertEquals(7200000, tapInterval(Robolectric.setupActivity(MainActivity.class), 4).interval);
		assertNull(tapInterval(Robolectric.setupActivity(MainActivity.class), 0));
	}

	@Test
	public void reminderIndexStaysWithinTheChosenSet() {
		((RadioGroup) main.findViewById(R.id.radioGroup1)).check(R.id.radio0);
		// The Istighfar set has two entries, so indexes must be 0 or 1; the other set has six, 0
		// to 5.
		assertDrawsWithin(2);
		((RadioGroup) main.findViewById(R.id.radioGroup1)).check(R.id.radio1);
		assertDrawsWithin(6);
	}

	private void assertDrawsWithin(int count) {
		// Repeats 60 times, so an out-of-range index on any tap fails the assertion.
		for (int draw = 0; draw < 60; draw++) {
			int alarmIndex = shadowOf(tapInterval(main, 2).operation).getSavedIntent()
					.getIntExtra("textAlarmCount", -1);
			// The RlLearn row opens ActivityLearnPage with a learnpage index that must also lie
			// within the chosen set.
			main.findViewById(R.id.RlLearn).performClick();
			Intent learn = shadowOf(main).getNextStartedActivity();
			assertEquals(ActivityLearnPage.class.getName(), learn.getComponent().getClassName());
			int learnIndex = learn.getIntExtra("learnpage", -1);
			assertTrue(alarmIndex >= 0 && alarmIndex < count && learnIndex >= 0 && learnIndex < count);
		}
	}

	@Test
	public void smsRowSharesTheStoreLink() {
		main.findViewById(R.id.RLSms).performClick();
		Intent sms = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		// Only the end of the body is checked: the store page path with the app's package name.
		assertTrue(sms.getStringExtra("sms_body").endsWith("details?id=com.work.dhikralarm"));
	}

	@Test
	public void emailRowOpensChooserOrSaysNoClient() {
		main.findViewById(R.id.RLEmail).performClick();
		IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
		// The chooser is started for result with request code 77.
		assertEquals(77, chooser.requestCode);
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		assertEquals("Choose an Email client", chooser.intent.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Dhikr Alarm", send.getStringExtra(Intent.EXTRA_SUBJECT));

		// With activity checking on, Robolectric throws when no activity resolves the intent, and
		// the toast checked next shows MainActivity handles that case.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		main.findViewById(R.id.RLEmail).performClick();
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		RoboMenu menu = new RoboMenu(main);
		// onCreateOptionsMenu must return true for the menu to show, and it must inflate the
		// settings item.
		assertTrue(main.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}
}
