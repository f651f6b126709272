// Replacement for snaprecycleview's PageIndicatorHelper: watches a RecyclerView and reports its scroll states and, when it settles on another page, the page change.
package com.nc.snaprecycleview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PageIndicatorHelper {
    private int column = 1;
    private int page = 1;
    private GravityPageChangeListener listener;

    public void setPageColumn(int column) {
        this.column = Math.max(1, column);
    }

    public void setOnPageChangeListener(GravityPageChangeListener listener) {
        this.listener = listener;
    }

    public void setRecyclerView(RecyclerView rv) {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                if (listener == null) return;
                listener.onPageScrollStateChanged(state);
                if (state != RecyclerView.SCROLL_STATE_IDLE) return;
                View centre = rv.findChildViewUnder(rv.getWidth() / 2f, rv.getHeight() / 2f);
                int pos = centre == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(centre);
                if (pos < 0 || pos / column + 1 == page) return;
                int now = pos / column + 1;
                int previous = page;
                page = now;
                int items = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
                listener.onPageSelected(previous, now, (items + column - 1) / column);
            }
        });
    }
}
