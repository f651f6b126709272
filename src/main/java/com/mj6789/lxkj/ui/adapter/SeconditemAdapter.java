/*
 * Inflates the second-item layout for each children2Bean and binds its image and name. A tap
 * reports the index within this adapter's own list to the listener, if one is set. When this list
 * sits inside another, finding the bean also needs the outer row it belongs to.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.bean.children2Bean;
import com.mj6789.lxkj.databinding.ItemSecondItemBinding;
import com.mj6789.lxkj.utils.GlideUtil;

import java.util.List;

/**
 * Third-level categories inside a second-level row: image and name.
 */
public class SeconditemAdapter extends RecyclerView.Adapter<SeconditemAdapter.MyHolder> {
    private List<children2Bean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public SeconditemAdapter(Context context, List<children2Bean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemSecondItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Image and name are read from the bean on each bind; the holder caches nothing besides
        // the binding.
        GlideUtil.setImag(context, list.get(position).image, holder.b.image1);
        holder.b.tv1.setText(list.get(position).name);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero cells.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemSecondItemBinding b;

        public MyHolder(ItemSecondItemBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int p);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
