/*
 * Inflates each row from a view binding and fills it from the coupon at the position; the binding
 * kept in the holder stands in for view lookups. The state text and the shop line are derived on
 * each bind. The tap listener is also set on each bind and captures that row's position and
 * values. The outer listener is optional and may be set at any time; taps while it is null do
 * nothing.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.databinding.ItemYouhuiquanLayoutCuiBinding;

import java.util.List;

/**
 * Coupons: value, use state, threshold, shop and validity. A coupon with no shop id is a platform
 * coupon; a tap reports its type, time status, shop id and whether it is a platform one ("1").
 */
public class MyYouHuiQuanAdapter extends RecyclerView.Adapter<MyYouHuiQuanAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CuiDataListBean> mData;
    private OnItemClickListener onItemClickListener;

    public MyYouHuiQuanAdapter(Context context, List<CuiDataListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for its layout params; false leaves attaching the row to
        // RecyclerView.
        return new ViewHolder(ItemYouhuiquanLayoutCuiBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CuiDataListBean bean = mData.get(position);
        // A null or empty shopId marks a platform coupon. The flag is kept as the string "1" or
        // "0" because it is passed on to the listener in that form.
        String isPlatform = TextUtils.isEmpty(bean.shopId) ? "1" : "0";
        holder.b.tv1.setText("¥" + bean.value);
        // used is checked first. used "1" with timeStatus "2" shows 已使用; used "0" with timeStatus
        // "2" shows 已过期; any other pair shows 未使用. equals is called on the literals, so null
        // fields don't throw.
        holder.b.tv1State.setText("1".equals(bean.used) ? "已使用" : "2".equals(bean.timeStatus) ? "已过期" : "未使用");
        holder.b.tv2.setText("满" + bean.amountLimit + "元可用");
        holder.b.tv3.setText("1".equals(isPlatform) ? "平台通用" : bean.shopName);
        holder.b.tv4.setText(bean.effectDate + " 至 " + bean.expireDate);
        holder.itemView.setOnClickListener(v -> {
            // The field is read when the tap happens, so a listener set after binding still
            // receives taps.
            if (onItemClickListener != null)
                onItemClickListener.OnItemClickListener(position, bean.couponType, bean.timeStatus, bean.shopId, isPlatform);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemYouhuiquanLayoutCuiBinding b;

        ViewHolder(ItemYouhuiquanLayoutCuiBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position, String couponType, String status, String sid, String isPlatform);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
