// Replacement for zhy FlowLayout's TagAdapter: supplies one tag view per data item to a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> preselected = new HashSet<>();
    TagFlowLayout owner;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Marks these positions as selected when the adapter is (re)shown. */
    public void setSelectedList(int... positions) {
        preselected.clear();
        for (int p : positions) preselected.add(p);
        notifyDataChanged();
    }

    /** Rebuilds the tags of the layout showing this adapter from the current data. */
    public void notifyDataChanged() {
        if (owner != null) owner.refresh();
    }

    int count() {
        return datas == null ? 0 : datas.size();
    }

    View viewAt(FlowLayout parent, int position) {
        return getView(parent, position, datas.get(position));
    }
}
