/*
 * Reads the app's display label from its application info through the package manager.
 */
package com.mj6789.lxkj.utils;

import android.content.Context;

public class AppUtils {
    /** The application label. */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
