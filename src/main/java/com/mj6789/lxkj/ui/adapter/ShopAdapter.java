/*
 * Inflates the shop item layout and fills logo, name, introduction, address, distance and sales
 * from the bean at each position. Unlike the search result rows, it shows no rating, so score is
 * not read. A tap passes the row position to OnItemClick if a listener is set.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.databinding.ItemShopBinding;
import com.mj6789.lxkj.utils.GlideUtil;

import java.util.List;

/**
 * Nearby shops: logo, name, introduction, sales, address and distance.
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public ShopAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemShopBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean bean = list.get(position);
        GlideUtil.setImag(context, bean.logo, holder.b.riIcon);
        holder.b.tvShopName.setText(bean.name);
        holder.b.tvShopIntro.setText(bean.intro);
        // District and location are concatenated with no space, so "A" and "B" read "AB".
        holder.b.tvShopSite.setText(bean.district + bean.location);
        holder.b.tvShopDistance.setText(bean.distance);
        // A totalSales of 35 shows as 销量35; the value is not formatted.
        holder.b.tvTotalSales.setText("销量" + bean.totalSales);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemShopBinding b;

        public MyHolder(ItemShopBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
