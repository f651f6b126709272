/*
 * Shows DataListBean goods as horizontal rows built in code, and reports taps on a row and on its
 * add-to-cart button by position to an optional listener. onCreateViewHolder builds each row once
 * and keeps its views in MyHolder, and onBindViewHolder only fills them. The list is shared with
 * the caller, which must notify the adapter after changing it.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.databinding.ItemCommodityEndlongBinding;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Goods as full-width rows: image on the left; name, labels, price and sales on the right; and an
 * add-to-cart button. The views are added to the empty root of item_commodity_endlong.
 */
public class CommodityListEndLongAdapter extends RecyclerView.Adapter<CommodityListEndLongAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public CommodityListEndLongAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is used only as the root LinearLayout; its orientation, gravity, padding and
        // background are all set here.
        LinearLayout root = ItemCommodityEndlongBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // p is 10dp in pixels, used for the row padding and the button padding.
        int p = Util.dip2px(context, 10);
        root.setPadding(p, p, p, p);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        MyHolder h = new MyHolder(root);
        h.ivImage = new ImageView(context);
        h.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is a 90dp square, cropped to fill it.
        int s = Util.dip2px(context, 90);
        root.addView(h.ivImage, new LinearLayout.LayoutParams(s, s));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(p, 0, p, 0);
        // Width 0 with weight 1 gives the text column whatever space the image and the button
        // leave.
        root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        h.tvName = text(texts, 15, R.color.txt_33);
        h.tvLabel = text(texts, 12, R.color.mainColor);
        h.tvPrice = text(texts, 15, R.color.mainColor);
        h.tvSaleCount = text(texts, 12, R.color.txt_66);
        // The button is added to root after the text column, so it sits at the right end of the
        // row.
        h.tvAdd = text(root, 13, R.color.white);
        h.tvAdd.setText("加入购物车");
        // Vertical padding is half the horizontal one, for example 5dp above and below against
        // 10dp at the sides.
        h.tvAdd.setPadding(p, p / 2, p, p / 2);
        h.tvAdd.setBackgroundColor(context.getResources().getColor(R.color.mainColor));
        return h;
    }

    /**
     * Makes a TextView with the given size in sp and color resource and appends it to ll, so the
     * call order sets the top-to-bottom order.
     */
    private TextView text(LinearLayout ll, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(context.getResources().getColor(color));
        ll.addView(tv);
        return tv;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean bean = list.get(position);
        GlideUtil.setImag(context, bean.image, holder.ivImage);
        holder.tvName.setText(bean.name);
        // Labels are joined with two spaces, so ["a","b"] becomes "a  b", and a null label list
        // shows as empty.
        holder.tvLabel.setText(bean.label == null ? "" : TextUtils.join("  ", bean.label));
        holder.tvPrice.setText("¥" + bean.price);
        holder.tvSaleCount.setText(bean.totalSales + "人下单");
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
        // The add button has its own callback, so a tap on it is reported through
        // OnAddClickListener rather than as a row tap.
        holder.tvAdd.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnAddClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName, tvLabel, tvPrice, tvSaleCount, tvAdd;

        public MyHolder(LinearLayout v) {
            super(v);
        }
    }

    /**
     * Both callbacks get the position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position);

        void OnAddClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
