/*
 * Implements the ItemTouchHelper callback behind reordering and deleting the picked images. Moves
 * and deletes are applied to the lists and reported to the adapter while the drag runs.
 * DragListener is told when a drag starts, when the dragged image enters or leaves the delete
 * area, and when the drag ends.
 */
package com.mj6789.lxkj.adaptercui;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Drag support for the picked images of PostArticleImgAdapter. A dragged image swaps places with
 * the ones it passes; the last entry (the "add" tile) never moves. An image dropped below the
 * bottom edge of the list is deleted. Dragging starts from the screen (startDrag), not by long
 * press here. images is the adapter's list; originImages, when it is another list, gets the same
 * changes.
 */
public class MyCallBack extends ItemTouchHelper.Callback {
    private final PostArticleImgAdapter adapter;
    private final ArrayList<String> images;
    private final ArrayList<String> originImages;
    private DragListener dragListener;
    /**
     * Whether the last drawn drag position was below the list; clearView reads it to decide on
     * deletion.
     */
    private boolean inDeleteArea;

    public MyCallBack(PostArticleImgAdapter adapter, ArrayList<String> images, ArrayList<String> originImages) {
        this.adapter = adapter;
        this.images = images;
        this.originImages = originImages;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Drag is allowed in all four directions. The swipe flags are 0, so swiping is off and
        // onSwiped stays empty.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Returning false for a target at the last index keeps any image from taking the add
        // tile's place. A negative position belongs to a holder no longer in the adapter.
        if (from < 0 || to < 0 || to == images.size() - 1) return false;
        // Removing and then inserting shifts the images in between: with [a, b, c, add], moving 0
        // to 2 gives [b, c, a, add].
        images.add(to, images.remove(from));
        // This is a reference comparison. When both fields hold the same list, repeating the move
        // would move the image a second time.
        if (originImages != images) originImages.add(to, originImages.remove(from));
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag is reported here; the end is reported from clearView, which
        // runs after the drop.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) dragListener.dragState(true);
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            // The image is in the delete area once its bottom edge plus the drag offset passes the
            // list's height, that is, once it has been dragged below the list.
            boolean delete = viewHolder.itemView.getBottom() + dY > recyclerView.getHeight();
            // deleteState is called only when the state flips, not on every drawn frame.
            if (delete != inDeleteArea && dragListener != null) dragListener.deleteState(delete);
            inDeleteArea = delete;
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        int position = viewHolder.getAdapterPosition();
        // The upper bound keeps the add tile from being deleted. originImages loses the first
        // entry equal to the removed path.
        if (inDeleteArea && position >= 0 && position < images.size() - 1) {
            String path = images.remove(position);
            if (originImages != images) originImages.remove(path);
            adapter.notifyItemRemoved(position);
        }
        // Reset so the next drag starts outside the delete area; the listener ends each drag with
        // both states false.
        inDeleteArea = false;
        if (dragListener != null) {
            dragListener.dragState(false);
            dragListener.deleteState(false);
            dragListener.clearView();
        }
    }

    public interface DragListener {
        /**
         * true while the dragged image is over the delete area.
         */
        void deleteState(boolean delete);

        void dragState(boolean start);

        void clearView();
    }
}
