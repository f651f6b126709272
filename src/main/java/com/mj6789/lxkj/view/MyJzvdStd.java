/*
 * Extends the library's standard player only to supply the constructor that layout inflation
 * calls.
 */
package com.mj6789.lxkj.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/** The app's video player view. */
public class MyJzvdStd extends JzvdStd {
    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
