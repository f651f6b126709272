/*
 * Shows collected shops in the same row layout as the collected goods list, but without a buy
 * button. The mode set through getXianType decides whether the check marks show, and each check
 * image follows the bean's isSlelct flag. Both tappable views carry ids, so the single listener
 * can tell which one was tapped.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Collected shops: logo, name and address. In edit mode ("1") each row shows its check mark.
 * Taps on the row (llView) and the check mark (shopListImageSelect) go to the listener with the
 * tapped view, the mode and the shop id.
 */
public class MyCollection2Adapter extends RecyclerView.Adapter<MyCollection2Adapter.ViewHolder> {

    private final Context mContext;
    private final List<CuiDataListBean> mData;
    /**
     * Starts at "0", so the check marks stay hidden until edit mode is set.
     */
    private String type = "0";
    private OnItemClickListener onItemClickListener;

    public MyCollection2Adapter(Context context, List<CuiDataListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Sets the display mode: "0" normal, "1" edit.
     */
    public String getXianType(String type) {
        // Stores the mode only; the caller refreshes the adapter to show or hide the check marks
        // on rows already bound.
        this.type = type;
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        row.setId(R.id.llView);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int p = Util.dip2px(mContext, 10);
        row.setPadding(p, p, p, p);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder h = new ViewHolder(row);
        h.listImageSelect = new ImageView(mContext);
        // The listener sees this id on taps of the check mark, and llView on taps elsewhere in the
        // row.
        h.listImageSelect.setId(R.id.shopListImageSelect);
        int c = Util.dip2px(mContext, 22);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(c, c);
        lp.rightMargin = p;
        row.addView(h.listImageSelect, lp);
        h.image = new ImageView(mContext);
        h.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int s = Util.dip2px(mContext, 80);
        row.addView(h.image, new LinearLayout.LayoutParams(s, s));
        LinearLayout texts = new LinearLayout(mContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(p, 0, p, 0);
        // Width 0 with weight 1 lets the name and address column fill the width to the right of
        // the logo.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        h.tvName = text(texts, 14, R.color.txt_33);
        // Gets the shop's location in onBindViewHolder.
        h.tvPrice = text(texts, 13, R.color.txt_66);
        return h;
    }

    /**
     * Creates a text view with a size in sp and a colour resource, and appends it to ll; the call
     * order sets the top-to-bottom order.
     */
    private TextView text(LinearLayout ll, int sp, int color) {
        TextView tv = new TextView(mContext);
        tv.setTextSize(sp);
        tv.setTextColor(mContext.getResources().getColor(color));
        ll.addView(tv);
        return tv;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CuiDataListBean bean = mData.get(position);
        // Set on every bind so recycled rows follow the current mode; only "1" shows the check
        // mark.
        holder.listImageSelect.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        holder.listImageSelect.setImageResource(bean.isSlelct ? R.drawable.xuanze_se : R.drawable.xuanze_hui);
        // Shops show their logo field rather than an image field.
        GlideUtil.setImag(mContext, bean.logo, holder.image);
        holder.tvName.setText(bean.name);
        holder.tvPrice.setText(bean.location);
        // type is read when the tap happens, so the listener receives the mode in force then,
        // along with the shop id from this row's bean.
        View.OnClickListener click = v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position, v, type, bean.id);
        };
        holder.itemView.setOnClickListener(click);
        holder.listImageSelect.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView listImageSelect, image;
        TextView tvName, tvPrice;

        ViewHolder(LinearLayout itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position, View view, String from, String shopId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
