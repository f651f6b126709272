/*
 * Builds each row in code rather than from a layout: a fixed square logo on the left and a
 * weighted column of three text lines taking the rest of the width. onCreateViewHolder creates the
 * views once per holder and keeps references to them in the holder. onBindViewHolder only fills
 * those views from the list item at the position, so a recycled row never rebuilds its views. The
 * list is stored by reference, so the owner changes it and then notifies the adapter.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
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
 * Shops invited by the super leader: logo, name, phone and address.
 */
public class MyDianZhangAdapter extends RecyclerView.Adapter<MyDianZhangAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CuiDataListBean> mData;

    public MyDianZhangAdapter(Context context, List<CuiDataListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        // 10dp is converted to pixels once and reused, both around the row and as the gap between
        // the logo and the text column.
        int p = Util.dip2px(mContext, 10);
        row.setPadding(p, p, p, p);
        // The row is the item root, so it needs RecyclerView.LayoutParams, here full width and as
        // tall as its content.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder h = new ViewHolder(row);
        h.imageLogo = new ImageView(mContext);
        h.imageLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int s = Util.dip2px(mContext, 80);
        row.addView(h.imageLogo, new LinearLayout.LayoutParams(s, s));
        LinearLayout texts = new LinearLayout(mContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(p, 0, 0, 0);
        // A width of 0 with weight 1 makes the text column take whatever width is left after the
        // 80dp logo.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        h.tv1 = text(texts, 14, R.color.txt_33);
        h.tv2 = text(texts, 13, R.color.txt_66);
        h.tv3 = text(texts, 13, R.color.txt_66);
        return h;
    }

    /**
     * The size is in sp, since setTextSize(int) uses sp units. Each view is appended to ll, so the
     * order of the calls sets the order of the lines: name, phone, address.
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
        GlideUtil.setImag(mContext, bean.logo, holder.imageLogo);
        holder.tv1.setText(bean.name);
        holder.tv2.setText(bean.phone);
        holder.tv3.setText(bean.location);
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageLogo;
        TextView tv1, tv2, tv3;

        ViewHolder(LinearLayout itemView) {
            super(itemView);
        }
    }
}
