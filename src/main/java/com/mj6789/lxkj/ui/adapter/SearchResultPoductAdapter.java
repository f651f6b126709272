/*
 * Inflates the product result layout and fills image, name, price and sales from the bean at each
 * position. On every bind, it gives the row's flow layout a new tag adapter over that bean's
 * labels, so a recycled row never keeps the previous product's tags. Clicks on the row report the
 * position through OnItemClick when a listener is set.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.databinding.ItemSearchresultproductBinding;
import com.mj6789.lxkj.utils.GlideUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods found by a search: image, name, labels, price and sales.
 */
public class SearchResultPoductAdapter extends RecyclerView.Adapter<SearchResultPoductAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public SearchResultPoductAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemSearchresultproductBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean bean = list.get(position);
        GlideUtil.setImag(context, bean.image, holder.b.riIcon);
        holder.b.tvNamg.setText(bean.name);
        // Price and sales are shown as given, after the ¥ and 销量 prefixes.
        holder.b.tvPrice.setText("¥" + bean.price);
        holder.b.tvTotalSales.setText("销量" + bean.totalSales);
        // A null label list becomes an empty list, so the flow layout shows no tags instead of
        // receiving null.
        holder.b.flow.setAdapter(new TagAdapter<String>(bean.label == null ? new ArrayList<String>() : bean.label) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // The cast requires the root of item_tag_adapter to be a TextView. Inflating with
                // the parent but with attachToRoot false gives the view the parent's layout params
                // and leaves adding it to the flow layout.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag_adapter,
                        parent, false);
                tv.setText(o);
                return tv;
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemSearchresultproductBinding b;

        public MyHolder(ItemSearchresultproductBinding b) {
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
