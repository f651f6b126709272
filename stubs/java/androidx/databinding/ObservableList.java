// Replacement for androidx.databinding.ObservableList (no served artifact fits here): a List reporting its changes.
package androidx.databinding;

import java.util.List;

/**
 * Unlike androidx's interface, has no removeOnListChangedCallback.
 */
public interface ObservableList<T> extends List<T> {
    @SuppressWarnings("rawtypes")
    void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList> callback);

    @SuppressWarnings("rawtypes")
    abstract class OnListChangedCallback<T extends ObservableList> {
        public abstract void onChanged(T sender);

        public abstract void onItemRangeChanged(T sender, int positionStart, int itemCount);

        public abstract void onItemRangeInserted(T sender, int positionStart, int itemCount);

        public abstract void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount);

        public abstract void onItemRangeRemoved(T sender, int positionStart, int itemCount);
    }
}
