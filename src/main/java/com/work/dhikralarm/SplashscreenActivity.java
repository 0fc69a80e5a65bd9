/*
 * Shows a splash image for five seconds, then opens MainActivity and finishes. A touch on the
 * image skips the wait, and back cancels the countdown and closes without opening MainActivity.
 * The single splashTimer field lets back, touch and destroy each cancel the pending countdown.
 */
package com.work.dhikralarm;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.ImageView;

public class SplashscreenActivity extends FragmentActivity implements
		OnTouchListener {

	ImageView splashView;
	CountDownTimer splashTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_splashscreen);

		splashView = (ImageView) findViewById(R.id.splashImage);
		splashView.setOnTouchListener(this);

		splashTimer();

	}

	private CountDownTimer splashTimer() {

		// Counts 5000 ms in 10 ms ticks; onTick is empty, so only onFinish acts.
		splashTimer = new CountDownTimer(5000, 10) {

			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				startActivity(new Intent(SplashscreenActivity.this, MainActivity.class));
				SplashscreenActivity.this.finish();
			}
		};

		splashTimer.start();

		return splashTimer;
	}

	@Override
	public void onBackPressed() {
		try {
			splashTimer.cancel();
		} catch (Exception e) {
		}

		finish();
	}

	@Override
	protected void onDestroy() {
		// A rotation recreates the activity; cancelling keeps the old timer from opening
		// MainActivity a second time.
		splashTimer.cancel();
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		splashTimer.cancel();
		startActivity(new Intent(SplashscreenActivity.this, MainActivity.class));
		SplashscreenActivity.this.finish();
		
		// Returning false reports the event as unhandled; the activity is already finishing.
		return false;
	}
}
