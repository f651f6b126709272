/*
 * Adapts ARouter's NavigationCallback to four optional lambdas, so callers supply only the events
 * they need. Each override passes the Postcard to its lambda, and a null lambda makes that event a
 * no-op.
 */
package com.mj6789.kotlin.core.route

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class SimpleNavigationCallback(
    private val found: ((Postcard) -> Unit)? = null,
    private val lost: ((Postcard) -> Unit)? = null,
    private val arrival: ((Postcard) -> Unit)? = null,
    private val interrupt: ((Postcard) -> Unit)? = null
) : NavigationCallback {

    override fun onFound(postcard: Postcard) {
        found?.invoke(postcard)
    }

    override fun onLost(postcard: Postcard) {
        lost?.invoke(postcard)
    }

    override fun onArrival(postcard: Postcard) {
        arrival?.invoke(postcard)
    }

    override fun onInterrupt(postcard: Postcard) {
        interrupt?.invoke(postcard)
    }

}
