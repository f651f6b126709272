// Replacement for FlycoTabLayout's SlidingTabLayout: a scrollable strip of tabs titled from a ViewPager's adapter, with an underline that follows the pager and a count badge per tab.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView {
    private final int accent, plain = 0xFF666666;
    private final float dp;
    private int position;
    private float offset;
    private final LinearLayout strip;
    private final Paint paint = new Paint();

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        // Colours come from the theme's colorAccent. FlycoTabLayout's tl_ layout attributes are
        // never read here.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        accent = a.getColor(0, 0xFFFF5722);
        a.recycle();
        paint.setColor(accent);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(canvas);
            }
        };
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        strip.removeAllViews();
        // A null adapter gives an empty strip here, whereas FlycoTabLayout throws
        // IllegalStateException when the pager or its adapter is null.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding((int) (10 * dp), 0, (int) (10 * dp), 0);
            TextView title = new TextView(getContext());
            title.setTextSize(14);
            CharSequence text = adapter.getPageTitle(i);
            title.setText(text == null ? "" : text);
            TextView badge = new TextView(getContext());
            badge.setTextSize(10);
            badge.setTextColor(Color.WHITE);
            badge.setGravity(Gravity.CENTER);
            badge.setPadding((int) (4 * dp), 0, (int) (4 * dp), 0);
            GradientDrawable round = new GradientDrawable();
            round.setColor(0xFFFF3B30);
            round.setCornerRadius(8 * dp);
            badge.setBackground(round);
            badge.setTranslationY(-8 * dp);
            badge.setVisibility(GONE);
            tab.addView(title);
            tab.addView(badge);
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            strip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float off, int px) {
                position = pos;
                offset = off;
                strip.invalidate();
            }

            @Override
            public void onPageSelected(int pos) {
                select(pos);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int pos) {
        position = pos;
        offset = 0;
        for (int i = 0; i < strip.getChildCount(); i++) getTitleView(i).setTextColor(i == pos ? accent : plain);
        if (pos < strip.getChildCount()) {
            View tab = strip.getChildAt(pos);
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        strip.invalidate();
    }

    private void drawIndicator(Canvas canvas) {
        if (position >= strip.getChildCount()) return;
        View cur = strip.getChildAt(position);
        float left = cur.getLeft(), right = cur.getRight();
        if (offset > 0 && position + 1 < strip.getChildCount()) {
            View next = strip.getChildAt(position + 1);
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        float inset = (right - left) / 4;
        canvas.drawRect(left + inset, strip.getHeight() - 2 * dp, right - inset, strip.getHeight(), paint);
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((LinearLayout) strip.getChildAt(tab)).getChildAt(0);
    }

    /** Shows the tab's badge with the count (99+ above 99), or as a plain dot for a count of 0 or less. */
    public void showMsg(int tab, int num) {
        if (tab >= strip.getChildCount()) return;
        TextView badge = (TextView) ((LinearLayout) strip.getChildAt(tab)).getChildAt(1);
        boolean dot = num <= 0;
        badge.setText(dot ? "" : num > 99 ? "99+" : String.valueOf(num));
        int size = (int) ((dot ? 8 : 16) * dp);
        badge.setMinWidth(size);
        badge.setLayoutParams(new LinearLayout.LayoutParams(dot ? size : LinearLayout.LayoutParams.WRAP_CONTENT, size));
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int tab) {
        if (tab < strip.getChildCount()) ((LinearLayout) strip.getChildAt(tab)).getChildAt(1).setVisibility(GONE);
    }
}
