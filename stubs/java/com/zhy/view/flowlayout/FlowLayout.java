// Replacement for zhy FlowLayout's FlowLayout: lays children out left to right, wrapping to a new row when a row is full.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures children with their margins, then walks the children that are not GONE left to right,
 * starting a new row when the next one would pass the inner width; the same walk, flow, sizes the
 * view (widest row, summed row heights) during measure and places the children during layout.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        int max = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        int[] size = flow(max, false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void measureChild(View child, int widthSpec, int heightSpec) {
        measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Walks the rows; returns {widest row, total height}, placing the children when asked. */
    private int[] flow(int maxWidth, boolean place) {
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int w = c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight;
                x = rowHeight = 0;
            }
            if (place) {
                int cl = getPaddingLeft() + x + lp.leftMargin, ct = getPaddingTop() + y + lp.topMargin;
                c.layout(cl, ct, cl + c.getMeasuredWidth(), ct + c.getMeasuredHeight());
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            widest = Math.max(widest, x);
        }
        return new int[]{widest, y + rowHeight};
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
