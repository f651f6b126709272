/*
 * Reports soft-keyboard visibility changes for an Activity. A decor-view insets listener records
 * the latest IME and navigation-bar state, and a global-layout listener reads it after layout and
 * calls back only when visibility flips. addInputKeyboardVisibleListener also pads rootContainer's
 * bottom by the keyboard height. Both install the decor view's single insets listener, so a later
 * call replaces an earlier one.
 */
package com.mj6789.kotlin.utils.app

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 添加一个输入键盘可见状态的监听器。
 *
 * @param rootContainer 根容器视图。
 * @param onKeyboardVisible 当输入键盘可见状态改变时的回调函数。
 */
fun Activity.addInputKeyboardVisibleListener(
    rootContainer: View,
    onKeyboardVisible: (isVisible: Boolean) -> Unit
) {
    // Written by the insets listener and read by the layout listener; holds the IME bottom inset
    // in pixels, 0 when no keyboard is shown.
    var keyboardHeight = 0
    val isKeyboardVisible = AtomicBoolean(false)
    val view = window.decorView.findViewById<View>(android.R.id.content)!!
    val hasBottomNavigation = AtomicBoolean(false)

    // 使用 WindowInsetsCompat 监听窗口布局状态
    window.decorView.setOnApplyWindowInsetsListener { _, insets ->
        hasBottomNavigation.set(
            WindowInsetsCompat.toWindowInsetsCompat(insets)
                .isVisible(WindowInsetsCompat.Type.navigationBars())
        )

        val imeInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
            .getInsets(WindowInsetsCompat.Type.ime())
        // 获取键盘高度
        keyboardHeight = imeInsets.bottom
        insets
    }

    view.viewTreeObserver.addOnGlobalLayoutListener {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)

        // Every branch yields the recorded IME inset, so a reported height of 300 px becomes a 300
        // px bottom padding and 0 clears it.
        val fixedKeyboardHeight = when {
            hasBottomNavigation.get() && keyboardHeight > 0 -> {
                keyboardHeight
            }

            // With a visible navigation bar and no IME inset, no keyboard is shown and no padding
            // is applied.
            hasBottomNavigation.get() && keyboardHeight == 0 -> {
                0
            }

            else -> {
                keyboardHeight
            }
        }
        if (fixedKeyboardHeight > 0) {
            // getAndSet makes the callback fire once per hide-to-show change instead of on every
            // layout pass while the keyboard stays open.
            if (!isKeyboardVisible.getAndSet(true)) {
                onKeyboardVisible(true)
            }
            // Padding is reset only when the keyboard height changes, keeping the left, top and
            // right padding as they were.
            if (fixedKeyboardHeight != rootContainer.paddingBottom) {
                rootContainer.setPadding(
                    rootContainer.paddingLeft, rootContainer.paddingTop,
                    rootContainer.paddingRight, fixedKeyboardHeight
                )
            }
        } else {
            if (rootContainer.paddingBottom != 0) {
                rootContainer.setPadding(
                    rootContainer.paddingLeft, rootContainer.paddingTop,
                    rootContainer.paddingRight, 0
                )
            }
            if (isKeyboardVisible.getAndSet(false)) {
                onKeyboardVisible(false)
            }
        }
    }

}

/**
 * 监听输入键盘可见状态改变事件
 *
 * @param rootContainer 根容器视图
 * @param onKeyboardVisible 处理键盘可见状态改变事件的回调函数
 */
fun Activity.listenInputKeyboardVisibleListener(
    rootContainer: View,
    onKeyboardVisible: (isVisible: Boolean) -> Unit
) {
    // Last visibility delivered to the callback; it is compared with isKeyboardVisible so only
    // changes are reported.
    val currentKeyboardVisible = AtomicBoolean(false)
    val isKeyboardVisible = AtomicBoolean(false)
    val hasBottomNavigation = AtomicBoolean(false)

    // 使用 WindowInsetsCompat 监听窗口布局状态
    window.decorView.setOnApplyWindowInsetsListener { _, insets ->
        val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
        hasBottomNavigation.set(windowInsets.isVisible(WindowInsetsCompat.Type.navigationBars()))
        // Visibility comes straight from the IME inset type here, so no height is tracked and
        // rootContainer is never padded.
        isKeyboardVisible.set(windowInsets.isVisible(WindowInsetsCompat.Type.ime()))
        insets
    }
    rootContainer.viewTreeObserver.addOnGlobalLayoutListener {
        println("键盘状态：${isKeyboardVisible.get()}, ${currentKeyboardVisible.get()}")
        if (isKeyboardVisible.get() && !currentKeyboardVisible.getAndSet(true)) {
            onKeyboardVisible(true)
        } else if (!isKeyboardVisible.get() && currentKeyboardVisible.getAndSet(false)) {
            onKeyboardVisible(false)
        }
    }

}
