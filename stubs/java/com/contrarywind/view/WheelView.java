// Replacement for Android-PickerView's WheelView, over android.widget.NumberPicker (which always shows three rows); the listener hears where a scroll settles.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {
    private OnItemSelectedListener listener;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((p, old, now) -> {
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) onItemSelected();
        });
        setOnScrollListener((p, state) -> {
            scrollState = state;
            if (state == OnScrollListener.SCROLL_STATE_IDLE) onItemSelected();
        });
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /** NumberPicker draws a fixed three rows; the count is not adjustable here. */
    public void setItemsVisibleCount(int count) {
    }

    /** Shows the adapter's items; the current index is kept, clamped to the new list. */
    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        int n = adapter.getItemsCount();
        String[] labels = new String[Math.max(1, n)];
        labels[0] = "";
        for (int i = 0; i < n; i++) labels[i] = String.valueOf(adapter.getItem(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Moves to the index without telling the listener. */
    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }

    /** Tells the listener the current index. */
    public void onItemSelected() {
        if (listener != null) listener.onItemSelected(getValue());
    }
}
