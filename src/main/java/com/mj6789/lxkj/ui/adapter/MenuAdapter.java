/*
 * Builds each cell in code as a vertical, centred LinearLayout holding a square image and one line
 * of text, and keeps both child views in the holder. On bind, the type given at construction
 * decides whether the image shows. That type never changes afterwards, so every cell of one
 * adapter looks the same. A tap reports the position to OnItemClick when a listener is set.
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
 * Category cells of the home and nearby menu grids. Type "1" shows the category image above its
 * name; any other type shows the name alone.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private String type;
    private OnItemClickListener onItemClickListener;

    public MenuAdapter(Context context, List<DataListBean> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        int p = Util.dip2px(context, 6);
        ll.setPadding(0, p, 0, p);
        // Cells wrap their height, so a cell with the image hidden is shorter than one with it.
        ll.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView iv = new ImageView(context);
        int s = Util.dip2px(context, 40);
        // The image view is always added and only hidden later, so one holder layout serves both
        // types. Its side is 40 passed through Util.dip2px.
        ll.addView(iv, new LinearLayout.LayoutParams(s, s));
        TextView tv = new TextView(context);
        tv.setTextSize(12);
        // A single line keeps long category names from wrapping and changing the cell height.
        tv.setSingleLine();
        tv.setTextColor(context.getResources().getColor(R.color.txt_33));
        ll.addView(tv);
        return new MyHolder(ll, iv, tv);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // GONE rather than INVISIBLE lets the name move up into the freed space. "1".equals also
        // handles a null type, which counts as text-only.
        holder.iv.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        // The image is requested only for type "1", so text-only menus load no images.
        if ("1".equals(type)) GlideUtil.setImag(context, list.get(position).image, holder.iv);
        holder.tv.setText(list.get(position).name);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;

        public MyHolder(View v, ImageView iv, TextView tv) {
            super(v);
            this.iv = iv;
            this.tv = tv;
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
