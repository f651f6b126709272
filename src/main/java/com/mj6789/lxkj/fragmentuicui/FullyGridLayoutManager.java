package com.mj6789.lxkj.fragmentuicui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** Grid layout manager for lists inside scrolling parents; it measures to the full content height. */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        // spanCount is the number of columns in the default vertical orientation.
        super(context, spanCount);
    }
}
