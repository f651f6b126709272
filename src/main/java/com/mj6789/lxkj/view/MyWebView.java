package com.mj6789.lxkj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web page view of the web screen. */
public class MyWebView extends WebView {
    /**
     * Two-argument constructor used when inflated from a layout.
     */
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
