/*
 * Shows a blocking loading dialog through one shared static instance: createDialog reuses it while
 * the same Activity asks, or builds a new one for a different Activity, and cancel() drops it so
 * the next call builds a fresh one. The label text is stored first and only pushed to the view in
 * onCreate.
 */
package com.mj6789.lxkj.zg.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mj6789.lxkj.R;

public class CustomDialog extends Dialog {

    private TextView textView;
    /**
     * Shared across all callers; createDialog reads and replaces it, and cancel() clears it.
     */
    private static CustomDialog customDialog = null;
    private String loadingText = "加载中";

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.loading_dialog_view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        textView = findViewById(R.id.loading_text);
        // This runs once per dialog, so text set after the first show never reaches the label.
        textView.setText(loadingText);

    }

    private void setLoadingText(String text) {
        loadingText = text;
    }

    @Override
    public void show() {
        synchronized (CustomDialog.class) {
            super.show();
        }
    }

    @Override
    public void cancel() {
        synchronized (CustomDialog.class) {
            super.cancel();
            CustomDialog.customDialog = null;
        }
    }

    public static CustomDialog createDialog(Activity context) {
        return createDialog("", context);
    }

    public static CustomDialog createDialog(String dialogText, Activity context) {
        // Keeps the caller's Activity until cancel() or until another Activity asks for the dialog.
        if (customDialog == null || customDialog.getOwnerActivity() != context) {
            synchronized (CustomDialog.class) {
                customDialog = new CustomDialog(context, 0);
                customDialog.setOwnerActivity(context);
            }
        }
        // Null or empty text leaves the previous or default label in place.
        if (dialogText != null && !"".equals(dialogText)) {
            customDialog.setLoadingText(dialogText);
        }
        return customDialog;
    }
}
