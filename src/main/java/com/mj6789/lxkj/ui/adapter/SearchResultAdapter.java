/*
 * Inflates the shop result layout and fills it from the bean at each position. The binding path is
 * the same as the nearby shop list, plus a star rating. Clicks report the position through
 * OnItemClick when a listener is set. The list is read on every bind and belongs to the caller.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.databinding.ItemSearchresultBinding;
import com.mj6789.lxkj.utils.GlideUtil;

import java.util.List;

/**
 * Shops found by a search: logo, name, rating, introduction, sales, address and distance.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public SearchResultAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemSearchresultBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean bean = list.get(position);
        GlideUtil.setImag(context, bean.logo, holder.b.riIcon);
        holder.b.tvShopName.setText(bean.name);
        holder.b.tvShopBrief.setText(bean.intro);
        // District and location are joined with nothing between them, so a district "A" and a
        // location "B" show as "AB".
        holder.b.tvShopSite.setText(bean.district + bean.location);
        // distance is shown as the string it arrives in; no unit is added here.
        holder.b.tvDistance.setText(bean.distance);
        // Sales get a 销量 prefix, so a totalSales of 120 reads 销量120.
        holder.b.tvTotalSales.setText("销量" + bean.totalSales);
        // An empty or null score gives zero stars; any other value must parse as a float.
        holder.b.mrRating.setRating(TextUtils.isEmpty(bean.score) ? 0 : Float.parseFloat(bean.score));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemSearchresultBinding b;

        public MyHolder(ItemSearchresultBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
