// Replacement for androidx.databinding.ObservableArrayList: an ArrayList telling its callbacks about adds and removals.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the library's list, add(index, item), set and remove(Object) notify no callbacks here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final List<OnListChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList> callback) {
        callbacks.add(callback);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        for (OnListChangedCallback c : callbacks) c.onItemRangeInserted(this, size() - 1, 1);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean changed = super.addAll(items);
        if (changed) for (OnListChangedCallback c : callbacks) c.onItemRangeInserted(this, start, items.size());
        return changed;
    }

    @Override
    public T remove(int index) {
        T item = super.remove(index);
        for (OnListChangedCallback c : callbacks) c.onItemRangeRemoved(this, index, 1);
        return item;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count > 0) for (OnListChangedCallback c : callbacks) c.onItemRangeRemoved(this, 0, count);
    }
}
