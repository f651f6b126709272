/*
 * Inflates the goods item layout, binds image, name and price from the bean at each position, and
 * wires two click targets on every row. The interface carries two callbacks so that one listener
 * object can handle both opening a product and adding it to the cart. Both callbacks receive the
 * position fixed at bind time.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.databinding.ItemRightBinding;
import com.mj6789.lxkj.utils.GlideUtil;

import java.util.List;

/**
 * Goods of the chosen shop category: image, name and price, with an add-to-cart button.
 */
public class RightAdapter extends RecyclerView.Adapter<RightAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public RightAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemRightBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        GlideUtil.setImag(context, list.get(position).image, holder.b.riIcon);
        holder.b.tvNamg.setText(list.get(position).name);
        // The price is shown exactly as given after a ¥ sign, with no formatting, so "12.5" shows
        // as ¥12.5.
        holder.b.tvPrice.setText("¥" + list.get(position).price);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
        // The add button has its own click listener, so the button handles a tap on it and reports
        // it to OnAddClickListener instead of the row's listener.
        holder.b.imAddShop.setOnClickListener(v -> {
            // Without a listener, the tap does nothing.
            if (onItemClickListener != null) onItemClickListener.OnAddClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemRightBinding b;

        public MyHolder(ItemRightBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);

        void OnAddClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
