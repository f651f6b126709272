/*
 * Binds a list of image paths into tiles; the owning screen puts a path carrying the plus-icon
 * marker into the list and reacts to the two callbacks. Each bind decides whether the path is the
 * add tile, loads it through GlideUtil, and sets the delete button and tap action to match. Both
 * callbacks read holder.getAdapterPosition() at tap time. The index they report is therefore the
 * item's current place, even after earlier items were removed.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.databinding.ItemPostActivityBinding;
import com.mj6789.lxkj.utils.GlideUtil;

import java.util.ArrayList;

/**
 * Picked images of an upload form. A path containing glide_plus_icon_string is the "add" tile: a
 * tap on it calls Onbig (the screens open the picker). Every other image has a delete button,
 * which calls OnItemClickListener with its position.
 */
public class PostArticleImgAdapter extends RecyclerView.Adapter<PostArticleImgAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<String> mData;
    private OnItemClickListener onItemClickListener;

    public PostArticleImgAdapter(Context context, ArrayList<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPostActivityBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String path = mData.get(position);
        // The test is substring containment of a string resource, so the add tile's path only has
        // to contain that text somewhere.
        boolean plus = path.contains(mContext.getString(R.string.glide_plus_icon_string));
        GlideUtil.setImag(mContext, path, holder.b.sdv);
        // GONE rather than INVISIBLE, so the add tile's hidden delete button also takes no space.
        holder.b.del.setVisibility(plus ? View.GONE : View.VISIBLE);
        holder.b.del.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(holder.getAdapterPosition());
        });
        // Passing null clears a listener that a recycled holder may still have from an earlier add
        // tile. Without it, a tap on an ordinary image could open the picker.
        holder.b.sdv.setOnClickListener(plus ? v -> {
            if (onItemClickListener != null) onItemClickListener.Onbig(holder.getAdapterPosition());
        } : null);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemPostActivityBinding b;

        ViewHolder(ItemPostActivityBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);

        void Onbig(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
