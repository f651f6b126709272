/*
 * Builds a dialog in the given theme around a caller's view and centres its window. Width and
 * height are pixels, and any value of 0 or below falls back to wrap content.
 */
package com.mj6789.lxkj.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** A centred dialog around the given view; a width or height of 0 means wrap content. */
public class MyDialog extends Dialog {
    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        // The changed attributes take effect only once set back on the window: width 600 and
        // height 0 give a window 600 px wide and as tall as its content.
        window.setAttributes(params);
    }
}
