package com.mj6789.lxkj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** Image grid of the feedback/comment screens; it takes the height of all its rows. */
public class FeedBackGridView extends GridView {
    public FeedBackGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes the grid measure every row, so it can sit inside a
        // scrolling parent. >> 2 keeps the size within MeasureSpec's size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
