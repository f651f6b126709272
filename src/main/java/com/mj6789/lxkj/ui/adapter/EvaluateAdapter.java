/*
 * Binds each review bean to an inflated item layout and, inside the row, gives the picture grid a
 * fresh adapter built from that row's picture string. Each recycled row therefore shows only its
 * own pictures. The outer list is read by position on every bind, so it stays owned by the caller,
 * who must notify the adapter after changing it. A click on a row reports its position to the
 * listener set through setOnItemClickListener, if there is one.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.databinding.ItemEvaluateBinding;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Goods reviews: the reviewer's avatar and name, the date, the star score, the text and the
 * pictures, which arrive joined by "|" in image.
 */
public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public EvaluateAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemEvaluateBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean bean = list.get(position);
        GlideUtil.setImag(context, bean.headurl, holder.b.riIcon);
        holder.b.tvName.setText(bean.nickname);
        holder.b.tvTime.setText(bean.createDate);
        holder.b.tvContent.setText(bean.content);
        // An empty or null score gives zero stars; any other value must parse as a float, so "4.5"
        // gives four and a half stars.
        holder.b.mrRating.setRating(TextUtils.isEmpty(bean.score) ? 0 : Float.parseFloat(bean.score));
        // The bar is escaped because split takes a regex, in which a bare | matches the empty
        // string. "a.jpg|b.jpg" gives two cells, "a.jpg|" gives one because split drops trailing
        // empty parts, and an empty or null image gives none.
        String[] pics = TextUtils.isEmpty(bean.image) ? new String[0] : bean.image.split("\\|");
        // A new adapter is set on every bind because the holder may be reused for another review,
        // and the previous row's pictures go with the old adapter.
        holder.b.gvPicture.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public Object getItem(int i) {
                return pics[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup parent) {
                // Each cell fills the grid column width at a height of 80 passed through
                // Util.dip2px, and CENTER_CROP fills that box without distorting the picture.
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        Util.dip2px(context, 80)));
                GlideUtil.setImag(context, pics[i], iv);
                return iv;
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // Nothing happens when no listener has been set.
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemEvaluateBinding b;

        public MyHolder(ItemEvaluateBinding b) {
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
