/*
 * Shows an alarm screen that vibrates once for 500 ms and displays one reminder image, chosen by
 * an index passed in the launching intent. The screen closes through the close button, a double
 * tap on the image, or the back key. Only the back key also cancels the vibration and then opens
 * MainActivity.
 */
package com.work.dhikralarm.Alarm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.dhikralarm.MainActivity;
import com.work.dhikralarm.R;

public class RepeatAlarm extends Activity implements
    android.view.View.OnClickListener {
  TextView txtAlarm;
  Button btnClose;
  ImageView reminderImageView;
  MediaPlayer mpRepeatAlarm;
  /**
   * Read from the intent extra in onCreate and used to index reminderImage, so it must be between
   * 0 and 5.
   */
  int reminderIndex;
  Vibrator mVibrator;

  String[] textReminder = { "Astaghfiro Allah al-Adhim",
      "Subhan Allahi wa-bihamdihi, Subhan Allahi al-Adhim",
      "Subhan Allahi wa bihamdihi, adada khalqihi, wa-rida nafsih…",
      "Laa-ilaha illaa Allah, wahdahu la shariqa lah",
      "Allahumma salli alaa Mohammed",
      " La-ilaaha-illa Allah, Mohammadun Rasoul Allah",
      "Laa-hawla wa-laa kowata illaa bi-Allahi al-Aliyi al Adhim", };
  int[] reminderImage = { R.drawable.notification1, R.drawable.notification2,
      R.drawable.notification3, R.drawable.notification4,
      R.drawable.notification5, R.drawable.notification6 };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.alarm_activity);

    mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    // A single 500 ms vibration.
    mVibrator.vibrate(500);

    // The launching intent must carry extras. A missing "textAlarmCount" key gives 0, which shows
    // the first image.
    reminderIndex = getIntent().getExtras().getInt("textAlarmCount");

    txtAlarm = (TextView) findViewById(R.id.alarmText);
    btnClose = (Button) findViewById(R.id.buttonClose);
    btnClose.setOnClickListener(this);

    reminderImageView = (ImageView) findViewById(R.id.imageViewNotification);
    // For example, an index of 2 shows notification3.
    reminderImageView.setImageResource(reminderImage[reminderIndex]);

    // A double tap on the image closes the alarm screen
    reminderImageView.setOnTouchListener(new View.OnTouchListener() {
      private GestureDetector gestureDetector;
      // finish() only marks the activity to close, so the log call and return still run
      // afterwards.
      GestureDetector.SimpleOnGestureListener simpleListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
          finish();
          Log.d("TEST", "onDoubleTap");
          return super.onDoubleTap(e);
        }
      };
      {
        // This initializer runs after the field initializers above it, so simpleListener is
        // already set when the detector is built.
        gestureDetector = new GestureDetector(RepeatAlarm.this, simpleListener);
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        Log.d("TEST",
            "Raw event: " + event.getAction() + ", (" + event.getRawX() + ", "
                + event.getRawY() + ")");
        gestureDetector.onTouchEvent(event);
        // Returning true for every event, including the first touch down, keeps the whole touch
        // sequence coming here so a double tap can be detected.
        return true;

      }
    });
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Cancels any vibration that is still running.
    mVibrator.cancel();
    // call main activity
    Intent showMainActivity = new Intent(this, MainActivity.class);
    startActivity(showMainActivity);

  }

  @Override
  public void onClick(View v) {
    // Only the close button is registered with this listener.
    switch (v.getId()) {
    case R.id.buttonClose:
      finish();
      break;
    default:
      break;
    }

  }

}
