// Replacement for hss01248 DialogUtil's StyledDialog: an iOS-style two-button alert over android.app.AlertDialog, shown in the context given to init.
package com.hss01248.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.hss01248.dialog.interfaces.MyDialogListener;

public class StyledDialog {
    static Context context;

    /** Sets the context (an Activity, to show dialogs) that the following calls use. */
    public static void init(Context ctx) {
        context = ctx;
    }

    public static Builder buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        return new Builder(title, msg, listener);
    }

    public static class Builder {
        private final Context ctx = context;
        private final CharSequence title, msg;
        private final MyDialogListener listener;
        private CharSequence first, second;
        private int firstColor, secondColor;

        Builder(CharSequence title, CharSequence msg, MyDialogListener listener) {
            this.title = title;
            this.msg = msg;
            this.listener = listener;
            first = ctx.getText(android.R.string.cancel);
            second = ctx.getText(android.R.string.ok);
        }

        /** Colour resource ids of the first and second button (0 keeps the default); this alert has no third button. */
        public Builder setBtnColor(int first, int second, int third) {
            firstColor = first;
            secondColor = second;
            return this;
        }

        public Builder setBtnText(CharSequence first, CharSequence second) {
            this.first = first;
            this.second = second;
            return this;
        }

        public Dialog show() {
            AlertDialog.Builder b = new AlertDialog.Builder(ctx).setMessage(msg)
                    .setNegativeButton(first, (d, w) -> listener.onFirst())
                    .setPositiveButton(second, (d, w) -> listener.onSecond());
            if (!TextUtils.isEmpty(title)) b.setTitle(title);
            AlertDialog dialog = b.show();
            if (firstColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ctx.getColor(firstColor));
            if (secondColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ctx.getColor(secondColor));
            return dialog;
        }
    }
}
