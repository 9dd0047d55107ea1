// Part of a small replacement for the kankan wheel widget library, which no registry here serves.
package kankan.wheel.widget;

/** Told of every change of a wheel's selected item. */
public interface OnWheelChangedListener {

	void onChanged(WheelView wheel, int oldValue, int newValue);
}
