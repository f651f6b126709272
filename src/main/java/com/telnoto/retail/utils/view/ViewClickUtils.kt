/*
 * Extensions that set a single-tap throttle or a double-tap listener as the view's click listener,
 * each offered in a lambda form and a View.OnClickListener form.
 */
package com.telnoto.retail.utils.view

import android.view.View

/**
 * 单击-防快速重复点击 setOnSingleTapListener
 */

fun View.setOnSingleTapListener(timeSpan: Long = 1200L, onTap: ((View) -> Unit)) {
    // This replaces any click listener already on the view, since a view keeps only one.
    setOnClickListener(OnViewSingleTapClickListener(View.OnClickListener { view ->
        onTap(view)
    }, timeSpan))
}

fun View.setOnSingleTapListener(listener: View.OnClickListener, timeSpan: Long = 1200L) {
    setOnClickListener(OnViewSingleTapClickListener(listener, timeSpan))
}

/**
 * Here timeSpan comes first so a trailing lambda can follow it; the listener overloads put it
 * last.
 */
fun View.setOnDoubleTapListener(timeSpan: Long = 600L, onTap: ((View) -> Unit)) {
    setOnClickListener(OnViewDoubleTapClickListener(View.OnClickListener { view ->
        onTap(view)
    }, timeSpan))
}

fun View.setOnDoubleTapListener(listener: View.OnClickListener, timeSpan: Long = 600L) {
    setOnClickListener(OnViewDoubleTapClickListener(listener, timeSpan))
}
