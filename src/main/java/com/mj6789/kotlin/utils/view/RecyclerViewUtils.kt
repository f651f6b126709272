/*
 * Installs layout managers on a RecyclerView whose scrolling in each direction can be forced on or
 * off, and disables item change animations. Each apply function builds an anonymous subclass that
 * returns the caller's flag when it is non-null and otherwise the manager's own answer. Passing
 * null therefore keeps the usual orientation-based scrolling.
 */
package com.mj6789.kotlin.utils.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.applyLinearLayoutManager(
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    verticalScrollable: Boolean? = null,
    horizontalScrollable: Boolean? = null,
    reverseLayout: Boolean = false
) {
    layoutManager = object : LinearLayoutManager(context, orientation, reverseLayout) {
        // For example, VERTICAL orientation with verticalScrollable = false stops the list
        // scrolling along its own axis.
        override fun canScrollHorizontally() = horizontalScrollable ?: super.canScrollHorizontally()
        override fun canScrollVertically() = verticalScrollable ?: super.canScrollVertically()
    }
}

fun RecyclerView.applyGridLayoutManager(
    columnNum: Int,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    verticalScrollable: Boolean? = null,
    horizontalScrollable: Boolean? = null,
    reverseLayout: Boolean = false
) {
    layoutManager = object : GridLayoutManager(context, columnNum, orientation, reverseLayout) {
        override fun canScrollHorizontally() = horizontalScrollable ?: super.canScrollHorizontally()
        override fun canScrollVertically() = verticalScrollable ?: super.canScrollVertically()
    }
}

fun RecyclerView.applyStaggeredGridLayoutManager(
    columnNum: Int,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    verticalScrollable: Boolean? = null,
    horizontalScrollable: Boolean? = null
) {
    layoutManager = object : StaggeredGridLayoutManager(columnNum, orientation) {
        override fun canScrollHorizontally() = horizontalScrollable ?: super.canScrollHorizontally()
        override fun canScrollVertically() = verticalScrollable ?: super.canScrollVertically()
    }.also { it.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE }
}

fun RecyclerView.setNotSupportsChangeAnimations() {
    // The duration and change-animation settings are applied to the current animator before it is
    // detached, and afterwards no animator remains.
    itemAnimator?.changeDuration = 0
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    itemAnimator = null
}
