/*
 * Robolectric tests for ActivityLearnPage opened with learnpage 3. button1 and button2 step
 * through the notification drawables, home starts MainActivity, and the close button finishes the
 * page. The page's TouchImageView moves under a drag and scales under a pinch. JUnit makes a new
 * instance per test, so each test builds its own page and image.
 */
package com.work.dhikralarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import com.work.dhikralarm.bin.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLearnPageTest {

	private final ActivityLearnPage page = Robolectric.buildActivity(ActivityLearnPage.class,
			new Intent().putExtra("learnpage", 3)).setup().get();
	private final TouchImageView image = (TouchImageView) page.findViewById(R.id.img);

	private int shown() {
		// Identifies the current drawable by the resource id Robolectric records when the drawable
		// is created, so the test can compare it with R.drawable values.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	private void click(int id) {
		page.findViewById(id).performClick();
	}

	@Test
	public void buttonsStepHomeAndClose() {
		// Opened at learnpage 3, the page shows notification4; button1 steps back one drawable and
		// button2 forward one.
		assertEquals(R.drawable.notification4, shown());
		click(R.id.button1);
		assertEquals(R.drawable.notification3, shown());
		click(R.id.button2);
		assertEquals(R.drawable.notification4, shown());
		click(R.id.button2);
		assertEquals(R.drawable.notification5, shown());

		click(R.id.buttonHome);
		assertEquals(MainActivity.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		click(R.id.buttonX);
		assertTrue(page.isFinishing());
	}

	/** Sends one event with a pointer at each of the given x positions, all at y 100. */
	private void touch(int action, float... xs) {
		PointerProperties[] properties = new PointerProperties[xs.length];
		PointerCoords[] coords = new PointerCoords[xs.length];
		for (int p = 0; p < xs.length; p++) {
			properties[p] = new PointerProperties();
			properties[p].id = p;
			coords[p] = new PointerCoords();
			coords[p].x = xs[p];
			coords[p].y = 100;
		}
		// Down and event times are 0, meta and button state 0, x and y precision 1, and device,
		// edge flags, source and flags 0; this obtain overload allows several pointers per event.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xs.length, properties, coords,
				0, 0, 1, 1, 0, 0, 0, 0));
	}

	private float matrixValue(int index) {
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		return values[index];
	}

	@Test
	public void dragMovesAndPinchZoomsTheImage() {
		touch(MotionEvent.ACTION_DOWN, 100);
		touch(MotionEvent.ACTION_MOVE, 130);
		touch(MotionEvent.ACTION_UP, 130);
		// Down at 100 stores lastX 100, and the move to 130 translates by 30, so MTRANS_X is 30.
		assertEquals(30, matrixValue(Matrix.MTRANS_X), 0.01);

		touch(MotionEvent.ACTION_DOWN, 200);
		// Pointer index 1 goes down; its index is packed into the action above
		// ACTION_POINTER_INDEX_SHIFT.
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 500);
		touch(MotionEvent.ACTION_MOVE, 100, 600);
		touch(MotionEvent.ACTION_MOVE, 50, 650);
		// The span between the fingers grows from 300 to 500 to 600, so the detector's scale
		// factors multiply to more than 1.1.
		assertTrue(matrixValue(Matrix.MSCALE_X) > 1.1f);
	}
}
