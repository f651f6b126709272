package com.mj6789.lxkj.utils;

import android.widget.Toast;

import com.mj6789.lxkj.HcbApp;

/** One short toast at a time over the application context. */
public class ToastUtil {
    private static Toast toast;

    public static void show(String msg) {
        // Cancelling the previous toast lets a new message replace it at once instead of queueing
        // behind it.
        cancel();
        // The application context keeps no activity alive.
        toast = Toast.makeText(HcbApp.self, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
