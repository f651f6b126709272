/*
 * Fires the wrapped listener only on the second of two clicks that arrive within timeSpan
 * milliseconds of each other; a lone click just records its time.
 */
package com.telnoto.retail.utils.view

import android.os.SystemClock
import android.view.View

/**
 * OnViewDoubleTapClickListener双击事件监听
 */
internal class OnViewDoubleTapClickListener(private val listener: View.OnClickListener,
                                           private val timeSpan: Long = 600L) : View.OnClickListener {

    private var lastClickTime: Long = 0

    @Suppress("SameParameterValue")
    private fun isFastDoubleClick(timeSpan: Long): Boolean {
        val time = SystemClock.elapsedRealtime()
        val timeD = Math.abs(time - lastClickTime)
        return if (timeD < timeSpan) {
            true
        } else {
            lastClickTime = time
            false
        }
    }

    override fun onClick(v: View) {
        if (isFastDoubleClick(timeSpan)) {
            // The reset makes a third quick click start a new pair instead of firing again, e.g.
            // with 600 ms, clicks at 0, 300 and 500 fire only at 300.
            lastClickTime = 0
            listener.onClick(v)
        }
    }
}
