/*
 * Builds each cart row in code: a square image, a weighted column with name and price, then minus,
 * count and plus text views, all kept in the holder. Taps on minus or plus go to change. change
 * edits the count string of the bean directly in the shared list, rebinds that row and reports the
 * new count. The caller's list thus already holds what the screen shows.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Cart goods of one shop in the shop page's cart popup: image, name, price and a count with minus
 * and plus buttons. A change stores the new count in the row and reports it; the count never goes
 * below 1.
 */
public class ShopCommntListAdapter extends RecyclerView.Adapter<ShopCommntListAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public ShopCommntListAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int p = Util.dip2px(context, 10);
        row.setPadding(p, p, p, p);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The holder is created before its views so each field can be filled as its view is added.
        // The order of the addView calls fixes the left-to-right order in the row.
        MyHolder h = new MyHolder(row);
        h.iv = new ImageView(context);
        h.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int s = Util.dip2px(context, 60);
        row.addView(h.iv, new LinearLayout.LayoutParams(s, s));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(p, 0, p, 0);
        // Width 0 with weight 1 makes the text column take whatever space the image and the count
        // controls leave.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        h.tvName = text(texts, "");
        h.tvPrice = text(texts, "");
        h.tvPrice.setTextColor(context.getResources().getColor(R.color.mainColor));
        // Full-width minus and plus signs padded with spaces act as the buttons, so the tap area
        // is the text itself.
        h.tvMinus = text(row, " － ");
        h.tvCount = text(row, "");
        h.tvPlus = text(row, " ＋ ");
        return h;
    }

    private TextView text(LinearLayout ll, String s) {
        TextView tv = new TextView(context);
        tv.setTextSize(15);
        tv.setTextColor(context.getResources().getColor(R.color.txt_33));
        tv.setText(s);
        ll.addView(tv);
        return tv;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean bean = list.get(position);
        GlideUtil.setImag(context, bean.image, holder.iv);
        holder.tvName.setText(bean.name);
        holder.tvPrice.setText("¥" + bean.price);
        // count is a string and is shown unchanged.
        holder.tvCount.setText(bean.count);
        holder.tvMinus.setOnClickListener(v -> change(position, -1));
        holder.tvPlus.setOnClickListener(v -> change(position, 1));
    }

    private void change(int position, int step) {
        // count must parse as an integer: from "3", a plus step gives 4 and a minus step gives 2.
        int count = Integer.parseInt(list.get(position).count) + step;
        // With count "1", minus gives 0 and returns here, leaving the bean, the row and the
        // listener untouched.
        if (count < 1) return;
        list.get(position).count = String.valueOf(count);
        // Only this row is rebound, and the bind shows the new count from the bean just updated.
        notifyItemChanged(position);
        // The listener gets the new count as a string, for example "4", after the bean already
        // holds it.
        if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position, String.valueOf(count));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvName, tvPrice, tvMinus, tvCount, tvPlus;

        public MyHolder(View v) {
            super(v);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position, String count);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
