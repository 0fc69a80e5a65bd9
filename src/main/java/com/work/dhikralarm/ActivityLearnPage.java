/*
 * Shows one of six reminder images in a zoomable TouchImageView, starting at the index passed as
 * the "learnpage" extra. The prev and next buttons step imageIndex down or up, and they reload the
 * image only while imageIndex is a valid index into reminderImage. The home button opens
 * MainActivity and the close button finishes this screen.
 */
package com.work.dhikralarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.work.dhikralarm.bin.TouchImageView;

public class ActivityLearnPage extends Activity implements OnClickListener {
	int page;
	LinearLayout ll1, ll2, ll3, ll4, ll5, ll6;
	String layouts[] = { "ll1", "ll2", "ll3", "ll4", "ll5", "ll6" };
	String[] textReminder = { "Astaghfiro Allah al-Adhim",
			"Subhan Allahi wa-bihamdihi, Subhan Allahi al-Adhim",
			"Subhan Allahi wa bihamdihi, adada khalqihi, wa-rida nafsih\u2026",
			"Laa-ilaha illaa Allah, wahdahu la shariqa lah",
			"Allahumma salli alaa Mohammed",
			" La-ilaaha-illa Allah, Mohammadun Rasoul Allah",
			"Laa-hawla wa-laa kowata illaa bi-Allahi al-Aliyi al Adhim" };
	int reminderImage[] = { R.drawable.notification1, R.drawable.notification2,
			R.drawable.notification3, R.drawable.notification4,
			R.drawable.notification5, R.drawable.notification6 };

	Button btnPrev, btnNext, btnHome, btnClose;
	/**
	 * Position stepped by the prev and next buttons. It starts at page.
	 */
	int imageIndex = 0;

	TouchImageView mTouchImageView;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_learn_page);
		mTouchImageView=(TouchImageView)findViewById(R.id.img);
		
		Bundle b = getIntent().getExtras();
		// The launching intent must carry extras; Bundle.getInt returns 0 when "learnpage" is
		// absent, which opens the first image.
		page = b.getInt("learnpage");
		imageIndex = page;

		// A page outside 0..5 sets no image here, yet imageIndex still starts from it, so next
		// from -1 reaches 0 and shows the first image.
		if (page < reminderImage.length && page >= 0) {
			mTouchImageView.setImageResource(reminderImage[page]);
		}
		
		btnPrev = (Button) findViewById(R.id.button1);
		btnNext = (Button) findViewById(R.id.button2);
		btnClose = (Button) findViewById(R.id.buttonX);
		btnHome = (Button) findViewById(R.id.buttonHome);

		btnPrev.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		btnClose.setOnClickListener(this);
		btnHome.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.button1:

			// imageIndex is not clamped. The image changes only while it is within 0..5, so presses
			// past either end must be undone before it changes again.
			--imageIndex;

			if (imageIndex < reminderImage.length && imageIndex >= 0) {
				mTouchImageView.setImageResource(reminderImage[imageIndex]);
			}

			break;

		case R.id.buttonHome:
			// Unlike buttonX, this does not call finish() on this screen.
			Intent gotoHome = new Intent(this, MainActivity.class);
			startActivity(gotoHome);
			break;
		case R.id.button2:

			// Example: from 5, next makes 6 and the sixth image stays shown; a following prev
			// returns to 5 and reloads that same image.
			++imageIndex;

			if (imageIndex < reminderImage.length && imageIndex >= 0) {
				mTouchImageView.setImageResource(reminderImage[imageIndex]);
			}

			break;

		case R.id.buttonX:
			finish();
			break;
		}

	}

}
