/*
 * Inflates the coupon item layout and fills it from the bean at each position, building the shown
 * strings by concatenation. The claim label reflects received only at bind time. After a claim,
 * the caller has to update that field and notify the adapter before the row changes. A tap passes
 * the position to the listener if one is set.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.databinding.ItemPopupcouponBinding;

import java.util.List;

/**
 * Shop coupons in the coupon popup: value, threshold, validity and whether it has been claimed
 * ("1") or can still be claimed.
 */
public class PopupCouponAdapter extends RecyclerView.Adapter<PopupCouponAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public PopupCouponAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemPopupcouponBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean bean = list.get(position);
        // For couponValue "10" and amountLimit "50", the row reads ¥10 and 满50元可用, and the next
        // line shows effectDate and expireDate joined by 至.
        holder.b.tv1.setText("¥" + bean.couponValue);
        holder.b.tv3.setText("满" + bean.amountLimit + "元可用");
        holder.b.tv4.setText(bean.effectDate + " 至 " + bean.expireDate);
        // Only the exact string "1" shows the claimed label; null, empty or any other value shows
        // the claim-now label.
        holder.b.tvLingqu.setText("1".equals(bean.received) ? "已领取" : "立即领取");
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemPopupcouponBinding b;

        public MyHolder(ItemPopupcouponBinding b) {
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
