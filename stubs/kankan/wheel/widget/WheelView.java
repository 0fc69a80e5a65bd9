// Stand-in for the kankan wheel library's WheelView, which no registry serves: only what MainActivity names.
package kankan.wheel.widget;

import android.content.Context;
import android.view.View;

/** A wheel of items; this stand-in draws nothing. */
public class WheelView extends View {

	/**
	 * Unlike the library's WheelView, lacks the AttributeSet constructor that XML inflation needs.
	 */
	public WheelView(Context context) {
		super(context);
	}
}
