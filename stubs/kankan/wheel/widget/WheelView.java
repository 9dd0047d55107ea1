// Part of a small replacement for the kankan wheel widget library, which no registry here serves.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Shows the selected item of its adapter, item 0 at first. A drag of one line's height up moves
 * the selection one item on, down one item back, stopping at the first and the last item.
 */
public class WheelView extends TextView {

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private ArrayWheelAdapter<?> adapter;
	private int current;
	private float lastY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		setTextSize(TypedValue.COMPLEX_UNIT_SP, adapter.getTextSize());
		setText(adapter.getItemText(current));
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	/**
	 * The item moves only by whole lines while the finger moves, with no fling or scroll animation
	 * such as the library's wheel has.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = event.getY();
		} else if (adapter != null) {
			int lineHeight = Math.max(1, getLineHeight());
			int lines = (int) ((lastY - event.getY()) / lineHeight);
			lastY -= lines * lineHeight;
			int next = Math.max(0, Math.min(adapter.getItemsCount() - 1, current + lines));
			if (next != current) {
				int old = current;
				current = next;
				setText(adapter.getItemText(current));
				for (OnWheelChangedListener listener : changingListeners) {
					listener.onChanged(this, old, current);
				}
			}
		}
		return true;
	}
}
