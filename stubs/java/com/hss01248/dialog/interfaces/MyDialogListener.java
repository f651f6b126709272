// Replacement for hss01248 DialogUtil's MyDialogListener: the alert's first (left) and second (right) button callbacks.
package com.hss01248.dialog.interfaces;

public interface MyDialogListener {
    void onFirst();

    void onSecond();
}
