/*
 * Disables textView for sixty seconds and shows the seconds left. It then restores the original
 * text and enables the view again.
 */
package com.mj6789.lxkj.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** 60-second countdown on the "get code" button; it stays disabled until the count ends. */
public class TimerUtil {
    private final TextView textView;

    public TimerUtil(TextView textView) {
        this.textView = textView;
    }

    public void timers() {
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59,400 ms left shows "60s" rather than "59s".
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setEnabled(true);
            }
        }.start();
    }
}
