package com.mj6789.kotlin.utils.app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object AppUtils {

    /** Height in px of the system dimension [name], 0 when the platform has none. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemDimen(context: Context, name: String): Int {
        // getIdentifier returns 0 when the platform has no such dimension, so the guard returns 0
        // instead of letting getDimensionPixelSize throw.
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = systemDimen(context, "status_bar_height")

    /**
     * This is the platform's configured bar height; it does not check whether the bar is currently
     * shown.
     */
    @JvmStatic
    fun getBottomNavigationBarHeight(activity: Activity): Int = systemDimen(activity, "navigation_bar_height")

    /**
     * ContextCompat applies the context's theme on API 23 and later.
     */
    @JvmStatic
    fun getColorById(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /** The drawable with its bounds set to its intrinsic size, ready for setCompoundDrawables. */
    @JvmStatic
    fun getDrawableById(context: Context, @DrawableRes id: Int): Drawable? =
        ContextCompat.getDrawable(context, id)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
}
