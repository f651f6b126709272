// Replacement for snaprecycleview's GravityPageChangeListener: scroll-state changes and page changes (1-based page numbers) of a paged RecyclerView.
package com.nc.snaprecycleview;

public interface GravityPageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageSelected(int previous, int current, int pageCount);
}
