/*
 * Inflates each tile from a view binding and loads the URL at its position into the rounded image
 * view through GlideUtil. The tap listener is attached again on each bind with that bind's
 * position. The outer listener is read only when a tap happens, so it may be set after the list is
 * already shown.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.databinding.ItemFaxianInImageBinding;
import com.mj6789.lxkj.utils.GlideUtil;

import java.util.List;

/**
 * Image URLs shown as thumbnails; a tap reports the tapped position.
 */
public class TieZiDetailInImageAdapter extends RecyclerView.Adapter<TieZiDetailInImageAdapter.ViewHolder> {

    private final Context mContext;
    private final List<String> mData;
    private OnItemClickListener onItemClickListener;

    public TieZiDetailInImageAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params; false leaves attaching the tile to RecyclerView.
        return new ViewHolder(ItemFaxianInImageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtil.setImag(mContext, mData.get(position), holder.b.roundedImageView);
        holder.b.roundedImageView.setOnClickListener(v -> {
            // Reports the position captured when this holder was last bound. Nothing happens while
            // no listener is set.
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no tiles.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFaxianInImageBinding b;

        ViewHolder(ItemFaxianInImageBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
