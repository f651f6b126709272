/*
 * Passes clicks through to the wrapped listener but drops any click that comes within timeSpan
 * milliseconds of the last click that was let through.
 */
package com.telnoto.retail.utils.view

import android.os.SystemClock
import android.view.View

/**
 * OnViewSingleTapClickListener单击防快速重复点击
 */
internal class OnViewSingleTapClickListener(private val listener: View.OnClickListener,
                                           private val timeSpan: Long = 1200L) : View.OnClickListener {

    private var lastClickTime: Long = 0

    @Suppress("SameParameterValue")
    private fun isFastDoubleClick(timeSpan: Long): Boolean {
        val time = SystemClock.elapsedRealtime()
        val timeD = Math.abs(time - lastClickTime)
        return if (timeD < timeSpan) {
            true
        } else {
            // Dropped clicks never move lastClickTime, so the window counts from the last accepted
            // click, e.g. with 1200 ms, clicks at 0, 1000 and 1300 pass only at 0 and 1300.
            lastClickTime = time
            false
        }
    }

    override fun onClick(v: View) {
        if (!isFastDoubleClick(timeSpan)) {
            listener.onClick(v)
        }
    }
}
