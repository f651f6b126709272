package com.mj6789.kotlin.utils.view

import android.content.Context
import androidx.annotation.DimenRes

/**
 * getDimensionPixelSize rounds, while getDimension keeps the fraction: 10.5 px gives 11 from the
 * first method and 10.5 from the second.
 */
object DensityUtils {

    /** The dimension in whole pixels, as for sizes and paddings. */
    fun getPxDimensionSizeById(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)

    /** The dimension in exact pixels, as for setTextSize(COMPLEX_UNIT_PX, ...). */
    fun getPxDimensionById(context: Context, @DimenRes id: Int): Float = context.resources.getDimension(id)
}
