/*
 * Builds each earnings row in code as a horizontal row. The row's weighted left column stacks
 * three lines, and its last child is the amount text added directly to the row. The amount
 * therefore sits at the right edge. Views are created once per holder, and binding only sets their
 * text.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Earnings records: the title, the order number and the date on the left, the amount on the right.
 */
public class ShouYiInfoListAdapter extends RecyclerView.Adapter<ShouYiInfoListAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CuiDataListBean> mData;

    public ShouYiInfoListAdapter(Context context, List<CuiDataListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        int p = Util.dip2px(mContext, 12);
        row.setPadding(p, p, p, p);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(mContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        // Width 0 with weight 1 lets the column fill the space the amount leaves, so a long title
        // wraps instead of pushing the amount off the row.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ViewHolder h = new ViewHolder(row);
        h.tv1 = text(texts, 15, R.color.txt_33);
        h.tv2 = text(texts, 12, R.color.txt_66);
        h.tv3 = text(texts, 12, R.color.txt_66);
        // The amount goes into row itself, after the column, with the default wrap-content size,
        // so it keeps only the width its text needs.
        h.tv4 = text(row, 16, R.color.mainColor);
        return h;
    }

    /**
     * The size is in sp and the colour is a resource id. Views are appended to ll in call order,
     * which fixes the line order in each column.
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
        holder.tv1.setText(bean.title);
        holder.tv2.setText("订单号：" + bean.orderNo);
        holder.tv3.setText(bean.createDate);
        // Every record gets a plus sign, and money is printed as received: "12.50" shows as
        // "+12.50".
        holder.tv4.setText("+" + bean.money);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, tv4;

        ViewHolder(LinearLayout itemView) {
            super(itemView);
        }
    }
}
