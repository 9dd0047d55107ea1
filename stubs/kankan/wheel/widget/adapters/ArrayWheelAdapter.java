// Part of a small replacement for the kankan wheel widget library, which no registry here serves.
package kankan.wheel.widget.adapters;

import android.content.Context;

/** The items of a wheel, shown as their text at one text size. */
public class ArrayWheelAdapter<T> {

	private final T[] items;
	private int textSize = 24;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.items = items;
	}

	/** The text size in sp. */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public int getTextSize() {
		return textSize;
	}

	public int getItemsCount() {
		return items.length;
	}

	/**
	 * An index out of range throws here, whereas the library's adapter returns null.
	 */
	public CharSequence getItemText(int index) {
		return items[index].toString();
	}
}
