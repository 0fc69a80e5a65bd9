/*
 * Runs the main screen, where a radio choice and a list of intervals schedule a repeating
 * reminder. The radio group writes selection, which decides whether reminderIndex is drawn from
 * 0..1 or 0..5. A list tap draws reminderIndex, marks the row in the adapter and calls startAlarm.
 * startAlarm schedules or cancels an AlarmManager alarm that opens RepeatAlarm with that index,
 * then closes this screen. The learn row opens ActivityLearnPage at a freshly drawn page, and the
 * SMS and email rows hand a store link for this package to other apps.
 */
package com.work.dhikralarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.work.dhikralarm.Alarm.RepeatAlarm;

import java.util.Random;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class MainActivity extends Activity implements OnCheckedChangeListener,
		OnClickListener, OnWheelClickedListener {

	private RelativeLayout rlEmail, rlSms, rlLearn;
	private RadioGroup rdGroup;
	ListView mListView;
	ListViewAdapter mListViewAdapter;

	WheelView alarmTime;
	/**
	 * Compared by exact text against "Best of Istighfar"; the literal set in onCheckedChanged must
	 * stay identical to the one tested in the click handlers.
	 */
	String selection = "";
	/**
	 * Labels double as the source of startAlarm's interval: each must be "Off" or a number
	 * followed by " Min" or " Hour", and list positions index this array directly.
	 */
	String alarms[] = { "Off", "15 Min", "30 Min", "1 Hour", "2 Hour" };
	private ImageView imgLearn, imgSms, imgEmail;
	private String linkShare;
	int reminderIndex;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
        // nextInt(2) returns 0 or 1, an index into the reminder images.
        reminderIndex = new Random().nextInt(2);

		rdGroup = (RadioGroup) findViewById(R.id.radioGroup1);

		rlLearn = (RelativeLayout) findViewById(R.id.RlLearn);
		rlSms = (RelativeLayout) findViewById(R.id.RLSms);

		rlEmail = (RelativeLayout) findViewById(R.id.RLEmail);

		imgLearn = (ImageView) findViewById(R.id.ImageView02);
		imgSms = (ImageView) findViewById(R.id.ImageView01);

		imgEmail = (ImageView) findViewById(R.id.email);

		mListView = (ListView) findViewById(R.id.listView1);
		mListViewAdapter = new ListViewAdapter(this, alarms);
		mListView.setAdapter(mListViewAdapter);
		mListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				mListViewAdapter.setSelectedIndex(position);
				// "Best of Istighfar" draws 0..1. Any other selection, including none yet, draws
				// 0..5.
				if(selection.equals("Best of Istighfar")){
					  reminderIndex = new Random().nextInt(2);  
				}else{
					  reminderIndex = new Random().nextInt(6);  
				}
			// reminderIndex is drawn first so the alarm intent carries the new value.
			startAlarm(position);
			}
		});
		rlLearn.setOnClickListener(this);
		rlEmail.setOnClickListener(this);
		rlSms.setOnClickListener(this);

		rdGroup.setOnCheckedChangeListener(this);

	}

	/**
	 * Converts the list label to seconds: "30 Min" gives 30 * 60 = 1800, "2 Hour" gives 2 * 60 *
	 * 60 = 7200. "Off" matches neither unit, so time stays 0 and the alarm is cancelled.
	 */
	protected void startAlarm(int position) {

		int time = 0;

		String selectedTime = alarms[position];

		if (selectedTime.contains("Min"))

		{
			selectedTime = selectedTime.replace(" Min", "");
			time = Integer.parseInt(selectedTime) * 60;

		}

		else if (selectedTime.contains("Hour")) {
			selectedTime = selectedTime.replace(" Hour", "");
			time = Integer.parseInt(selectedTime) * 60 * 60;
		}

		// Any exception while building or scheduling the alarm is caught silently, which also
		// skips the toast and finish(), leaving the screen open.
		try {

			Intent intent = new Intent(this, RepeatAlarm.class);
			intent.putExtra("textAlarmCount",reminderIndex);
			// Request code 12345 and the RepeatAlarm target stay fixed, so the PendingIntent built
			// for "Off" matches the one scheduled earlier and AlarmManager.cancel removes it;
			// intent extras are not part of that match.
			PendingIntent pendingIntent = PendingIntent.getActivity(this,12345,intent,Intent.FLAG_ACTIVITY_NEW_TASK);

			AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// Fires first at the current elapsed time, then every time seconds (7200 s gives
			// 7,200,000 ms). ELAPSED_REALTIME does not wake the device.
			// "Off" (time 0) cancels the alarm instead.
			if (time == 0) {
				am.cancel(pendingIntent);
			} else {
				am.setRepeating(AlarmManager.ELAPSED_REALTIME,SystemClock.elapsedRealtime(), time * 1000, pendingIntent);
			}

			// selectedTime has had its unit stripped, so "30 Min" is shown as "30" while "Off" is
			// shown unchanged.
			Toast.makeText(this, "DhikrAlarm is set after " + selectedTime,
					Toast.LENGTH_SHORT).show();


			// The main screen closes after both scheduling and cancelling; a repeating alarm keeps
			// firing after it is gone.
			finish();
		} catch (Exception e) {
		
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Only the two known radio ids change selection; any other id leaves the last value in
		// place.
		switch (checkedId) {

		case R.id.radio0:

			selection = "Best of Istighfar";

			break;

		case R.id.radio1:

			selection = "Random Dhikr Treasures";
			break;

		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.RlLearn:
			// ActivityLearnPage shows an image for "learnpage" 0..5, the range drawn here.
			if(selection.equals("Best of Istighfar")){
				  reminderIndex = new Random().nextInt(2);  
			}else{
				  reminderIndex = new Random().nextInt(6);  
			}
			Intent learnIntent = new Intent(this, ActivityLearnPage.class);
			learnIntent.putExtra("learnpage", reminderIndex);
			startActivity(learnIntent);

			break;

		case R.id.RLSms:
			Intent smsIntent = new Intent(Intent.ACTION_VIEW);
			// This MIME type asks for the messaging app's compose screen, with the store link
			// prefilled through the sms_body extra.
			smsIntent.setType("vnd.android-dir/mms-sms");
			smsIntent
					.putExtra(
							"sms_body",
							"This is an awesome application,You can check it out\n\nhttps://play.google.com/store/apps/details?id="
									+ getPackageName());
			startActivity(smsIntent);
			break;

		case R.id.RLEmail:
			
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Dhikr Alarm");
			emailIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"This is an awesome application,You can check it out\n\nhttps://play.google.com/store/apps/details?id="
									+ getPackageName());

			emailIntent.setType("text/plain");
			try {
				// Wrapping in a chooser lets the user pick a sending app; when nothing can be
				// started the exception is caught and a toast explains it.
				startActivityForResult(
						Intent.createChooser(emailIntent, "Choose an Email client"),77);	

			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "There are no email clients installed.",
						Toast.LENGTH_SHORT).show();
			}
			break;

		}

	}

	@Override
	public void onItemClicked(WheelView wheel, int itemIndex) {
	

	}

}
