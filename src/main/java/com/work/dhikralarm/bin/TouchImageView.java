/*
 * Keeps one Matrix that both gestures change in place and then hand to the ImageView; the MATRIX
 * scale type makes the view draw by it. Every touch event goes first to the scale detector, which
 * scales around the pinch focus. A one-finger move then translates by the distance since the last
 * recorded point.
 */
package com.work.dhikralarm.bin;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image a pinch zooms and a one-finger drag moves.
 */
public class TouchImageView extends ImageView {

	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	/**
	 * Position of the tracked finger at the previous event, used as the start of the next drag
	 * step.
	 */
	private float lastX, lastY;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
								detector.getFocusX(), detector.getFocusY());
						setImageMatrix(matrix);
						return true;
					}
				});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		int pointer = 0;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			// Translation needs exactly one finger and no pinch in progress, so two-finger motion
			// only scales.
			if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				setImageMatrix(matrix);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The drag goes on from a finger that stays down.
			pointer = event.getActionIndex() == 0 ? 1 : 0;
			break;
		}
		// Recorded on every event, DOWN included, so each move is measured from the latest point;
		// down at x 100 then a move to 130 translates by 30.
		lastX = event.getX(pointer);
		lastY = event.getY(pointer);
		// Always consumes the event, so the MOVE and UP events that follow keep arriving here.
		return true;
	}
}
