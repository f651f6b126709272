// Replacement for AutoVerticalTextview's VerticalTextview: a TextSwitcher that cycles a list of lines upward, one every few seconds; a tap reports the shown line.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextview extends TextSwitcher {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<String> lines = new ArrayList<>();
    private int index = -1;
    private long stillTime = 3000;
    private OnItemClickListener listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % lines.size();
            setText(lines.get(index));
            if (lines.size() > 1) postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            return tv;
        });
        setAnimTime(300);
        setOnClickListener(v -> {
            if (listener != null && index >= 0) listener.onItemClick(index);
        });
    }

    /** Replaces the lines and stops the cycle until startAutoScroll. */
    public void setTextList(ArrayList<String> list) {
        removeCallbacks(next);
        lines.clear();
        lines.addAll(list);
        index = -1;
    }

    /** Text size (sp), padding (px) and colour of both lines. */
    public void setText(float size, int padding, int color) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setTextSize(size);
            tv.setPadding(padding, padding, padding, padding);
            tv.setTextColor(color);
        }
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long time) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1);
        in.setDuration(time);
        out.setDuration(time);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the first line now and moves on every still time; restarting replaces a running cycle. */
    public void startAutoScroll() {
        removeCallbacks(next);
        if (!lines.isEmpty()) next.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        if (index >= 0 && lines.size() > 1) postDelayed(next, stillTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
