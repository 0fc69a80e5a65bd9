// Stand-in for the kankan wheel library's OnWheelClickedListener, which no registry serves.
package kankan.wheel.widget;

/** Told when an item of a WheelView is clicked. */
public interface OnWheelClickedListener {

	void onItemClicked(WheelView wheel, int itemIndex);
}
