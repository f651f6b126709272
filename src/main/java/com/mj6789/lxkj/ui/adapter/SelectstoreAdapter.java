/*
 * Inflates the store item layout and binds each store bean's avatar, community name, address and
 * distance. A tap on a store passes its position to the listener if one is set. The list stays
 * owned by the caller, who must notify the adapter after changing it.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.databinding.ItemSelectstoreBinding;
import com.mj6789.lxkj.utils.GlideUtil;

import java.util.List;

/**
 * Pickup stores on the map screen, one per page: the leader's avatar, the community name, its
 * address and the distance.
 */
public class SelectstoreAdapter extends RecyclerView.Adapter<SelectstoreAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public SelectstoreAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemSelectstoreBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean bean = list.get(position);
        // The avatar comes from the headurl field and is loaded into circleImageView.
        GlideUtil.setImag(context, bean.headurl, holder.b.circleImageView);
        holder.b.tvShopName.setText(bean.communityName);
        // District and location are joined with nothing between them, the same as in the shop
        // rows.
        holder.b.tvShopSite.setText(bean.district + bean.location);
        // Distance is shown exactly as the bean holds it, with no unit added.
        holder.b.tvShopDistance.setText(bean.distance);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemSelectstoreBinding b;

        public MyHolder(ItemSelectstoreBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
