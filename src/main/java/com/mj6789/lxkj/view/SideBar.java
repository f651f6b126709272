/*
 * Draws the 27 index letters, A to Z and #, in equal rows down its height, the touched one in red.
 * A touch maps its y to a row; each change of row reports the letter once to the listener and
 * shows it in the TextView, and lifting or cancelling clears the highlight and hides that
 * TextView. Both listener and TextView may stay null.
 */
package com.mj6789.lxkj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** A-Z index bar of the city list: touching a letter reports it and shows it in the given TextView. */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int choose = -1;
    private TextView textView;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp, turned into pixels with the screen's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Row height in pixels: a bar 540 px high gives 20 px per letter.
        float h = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.RED : Color.GRAY);
            // ascent is negative and descent positive, so subtracting their mean moves the
            // baseline to centre each glyph in its row.
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // y = 105 on a 540 px bar gives 5.25, row 5, F. The cast truncates towards zero, so a
        // finger less than one row above the bar still gives 0, A; y equal to the height gives 27,
        // out of range.
        int c = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textView != null) {
                textView.setVisibility(INVISIBLE);
            }
        } else if (c != choose && c >= 0 && c < LETTERS.length) {
            choose = c;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[c]);
            }
            if (textView != null) {
                textView.setText(LETTERS[c]);
                textView.setVisibility(VISIBLE);
            }
        }
        invalidate();
        // Consuming the down event keeps the move and up events coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
