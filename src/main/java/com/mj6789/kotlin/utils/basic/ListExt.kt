/*
 * Extension helpers that split a list into fixed-size pages, replace a collection's contents in
 * place and relay an observable list's change events to a RecyclerView adapter. The swap helpers
 * clear and then add, so the receiver object stays the same and anyone holding it sees the new
 * contents. The adapter bridge registers a listener that keeps forwarding events for as long as
 * the list holds it.
 */
package com.mj6789.kotlin.utils.basic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.ConcurrentLinkedQueue

// Splits the list into consecutive pages of countOfPerPage items each
fun <T> List<T>.toPagination(countOfPerPage: Int): List<List<T>> {
    // A new page starts at each index divisible by countOfPerPage, and every other item joins page
    // index / countOfPerPage; for example, five items with a page size of 2 give
    // [[a,b],[c,d],[e]]. An empty receiver yields an empty list, and a page size of zero throws
    // ArithmeticException at the modulo.
    val listPaginationList = mutableListOf<MutableList<T>>()
    for ((index, item) in withIndex()) {
        if (index % countOfPerPage == 0) {
            listPaginationList.add(mutableListOf(item))
        } else {
            listPaginationList[index / countOfPerPage].add(item)
        }
    }
    return listPaginationList
}

fun <T> MutableList<T>.swap(elements: Collection<T>) {
    clear()
    addAll(elements)
}

fun <T> MutableList<T>.swap(elements: Array<T>) {
    clear()
    addAll(elements)
}

fun <T> ConcurrentLinkedQueue<T>.swap(elements: Collection<T>) {
    // Clear and addAll are two separate queue operations, so another thread can see the queue
    // empty or partly refilled between them.
    this.clear()
    this.addAll(elements)
}

// Forwards every change of the observable list to the adapter's notify methods
fun <T> ObservableArrayList<T>.communicateWithAdapter(adapter: RecyclerView.Adapter<*>) {
    // Each call registers one more callback, and through it the list keeps a reference to the
    // adapter.
    addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<*>>() {
        override fun onChanged(observableList: ObservableList<*>) {
            adapter.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(observableList: ObservableList<*>, startPos: Int, itemCount: Int) {
            adapter.notifyItemRangeChanged(startPos, itemCount)
        }

        override fun onItemRangeInserted(observableList: ObservableList<*>, startPos: Int, itemCount: Int) {
            adapter.notifyItemRangeInserted(startPos, itemCount)
        }

        override fun onItemRangeMoved(observableList: ObservableList<*>, startPos: Int, toPos: Int, itemCount: Int) {
            // itemCount is not forwarded, so the adapter hears of a single item moving from
            // startPos to toPos.
            adapter.notifyItemMoved(startPos, toPos)
        }

        override fun onItemRangeRemoved(observableList: ObservableList<*>, startPos: Int, itemCount: Int) {
            adapter.notifyItemRangeRemoved(startPos, itemCount)
        }
    })
}
