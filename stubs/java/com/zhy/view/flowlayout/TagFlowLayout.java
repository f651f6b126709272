// Replacement for zhy FlowLayout's TagFlowLayout: a FlowLayout filled from a TagAdapter; a tapped tag becomes the selected one (View.setSelected).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener listener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null && this.adapter.owner == this) this.adapter.owner = null;
        this.adapter = adapter;
        adapter.owner = this;
        refresh();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
        bindClicks();
    }

    void refresh() {
        removeAllViews();
        for (int i = 0; i < adapter.count(); i++) {
            View v = adapter.viewAt(this, i);
            v.setSelected(adapter.preselected.contains(i));
            addView(v);
        }
        bindClicks();
    }

    // Tags take taps only when someone listens, so otherwise taps reach the views behind them.
    private void bindClicks() {
        if (listener == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            final int pos = i;
            getChildAt(i).setOnClickListener(v -> {
                // Single choice with no toggle, unlike the library, which toggles and by default
                // allows many.
                for (int j = 0; j < getChildCount(); j++) getChildAt(j).setSelected(j == pos);
                listener.onTagClick(v, pos, this);
            });
        }
    }
}
