package com.mj6789.lxkj.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A banner pager that stops at its first and last page instead of wrapping round. */
public class NoLoopBanner extends ViewPager {
    /**
     * Adds nothing to ViewPager, which already stops at its ends.
     */
    public NoLoopBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
