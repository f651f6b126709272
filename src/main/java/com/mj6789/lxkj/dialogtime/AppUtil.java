/*
 * Returns the current display width in pixels from the context's resources.
 */
package com.mj6789.lxkj.dialogtime;

import android.content.Context;

public class AppUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
