/*
 * Converts dp to pixels by screen density, rounded to nearest; e.g. 12 dp at density 1.5 gives 18.
 */
package com.mj6789.lxkj.utils;

import android.content.Context;

public class Util {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
