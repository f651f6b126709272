// Replacement for snaprecycleview's GravitySnapHelper, over androidx PagerSnapHelper: snaps the item nearest the centre (the only gravity the app asks for); a fling moves one page of `column` items unless page scrolling is allowed, then it runs free and snaps where it stops.
package com.nc.snaprecycleview;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GravitySnapHelper extends PagerSnapHelper {
    private int column = 1;
    private boolean canPageScroll;

    public GravitySnapHelper(int gravity) {
    }

    public void setColumn(int column) {
        this.column = Math.max(1, column);
    }

    public void setCanPageScroll(boolean canPageScroll) {
        this.canPageScroll = canPageScroll;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        if (canPageScroll) return RecyclerView.NO_POSITION;
        int target = super.findTargetSnapPosition(lm, velocityX, velocityY);
        View snap = findSnapView(lm);
        if (target == RecyclerView.NO_POSITION || column == 1 || snap == null) return target;
        int current = lm.getPosition(snap);
        int step = Integer.signum(target - current) * column;
        return Math.max(0, Math.min(lm.getItemCount() - 1, current + step));
    }
}
