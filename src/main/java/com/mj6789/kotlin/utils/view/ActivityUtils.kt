/*
 * Applies colours and icon-contrast modes to an activity's status and navigation bars.
 * setSystemBarStyle writes window flags, bar colours and decor-view system UI bits in sequence.
 * The resource variant resolves colour ids through AppUtils and then delegates to it.
 * changeStatusBarMode sets or clears the light status bar bit, and the white or transparent status
 * bar branch uses it.
 */
package com.mj6789.kotlin.utils.view

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.mj6789.kotlin.utils.app.AppUtils

fun Activity.setSystemBarStyle(
    @ColorInt statusBarColor: Int,
    isStatusBarLightMode: Boolean = true,
    @ColorInt navigationBarColor: Int = Color.BLACK,
    isNavigationBarLightMode: Boolean = false
) {
    val decorView = window.decorView
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // For a white or transparent status bar, API 23 and above get icon contrast from the light
    // status bar bit; lower versions make the status bar translucent instead.
    if (statusBarColor == Color.WHITE || statusBarColor == Color.TRANSPARENT) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            changeStatusBarMode(isStatusBarLightMode)
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
        // On API 21 and 22 the translucent flag set just above is cleared again and bar
        // backgrounds are drawn, so translucency only remains below API 21.
        if (arrayOf(21, 22).contains(Build.VERSION.SDK_INT)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
    if (statusBarColor == Color.TRANSPARENT) {
        window.statusBarColor = Color.TRANSPARENT
        // Content may then lay out behind the transparent status bar, and LAYOUT_STABLE keeps the
        // insets steady while bars show or hide.
        decorView.systemUiVisibility = (decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    } else {
        window.statusBarColor = statusBarColor
    }
    if (navigationBarColor == Color.TRANSPARENT) {
        decorView.systemUiVisibility = (decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Setting the bit and then xor-ing it when not in light mode leaves it definitely cleared
        // whatever its earlier state; an xor alone would just flip it.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        if (!isNavigationBarLightMode) {
            decorView.systemUiVisibility = decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }
    window.navigationBarColor = navigationBarColor
}

fun Activity.setSystemBarStyleWithResources(
    @ColorRes statusBarColorId: Int,
    isStatusBarLightMode: Boolean = true,
    @ColorRes navigationBarColorId: Int = android.R.color.black,
    isNavigationBarLightMode: Boolean = false
) = setSystemBarStyle(
    AppUtils.getColorById(this, statusBarColorId),
    isStatusBarLightMode,
    AppUtils.getColorById(this, navigationBarColorId),
    isNavigationBarLightMode
)

// Turns the light status bar mode (dark status bar icons) on or off
fun Activity.changeStatusBarMode(isLightMode: Boolean) {
    val decorView = window.decorView
    // Same set-then-xor pattern: the bit ends on for light mode and off otherwise, whatever it was
    // before.
    decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    if (!isLightMode) {
        decorView.systemUiVisibility = decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
