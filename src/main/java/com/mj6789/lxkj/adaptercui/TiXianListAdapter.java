/*
 * Builds each withdrawal row in code. A weighted left column holds a fixed label and the date. A
 * right-aligned column holds the amount and the state. Views are made once per holder and
 * referenced from it, and binding only sets their text.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Withdrawals: the date on the left, the amount and the state on the right (withdrawStatus "1"
 * under review, "2" paid, anything else failed).
 */
public class TiXianListAdapter extends RecyclerView.Adapter<TiXianListAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CuiDataListBean> mData;

    public TiXianListAdapter(Context context, List<CuiDataListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        // 12dp of padding is converted to pixels and applied to all four sides of the row.
        int p = Util.dip2px(mContext, 12);
        row.setPadding(p, p, p, p);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(mContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        // Width 0 with weight 1 makes the left column take all the width the right column does not
        // need.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ViewHolder h = new ViewHolder(row);
        h.tv1 = text(texts, 15, R.color.txt_33);
        h.tv2 = text(texts, 12, R.color.txt_66);
        // The right column is vertical with END gravity, so the amount and the shorter state line
        // both line up on the right edge.
        LinearLayout right = new LinearLayout(mContext);
        right.setOrientation(LinearLayout.VERTICAL);
        right.setGravity(Gravity.END);
        row.addView(right);
        h.tv3 = text(right, 16, R.color.mainColor);
        h.tv4 = text(right, 12, R.color.txt_66);
        return h;
    }

    /**
     * Creates a TextView sized in sp with a resource colour and appends it to ll. The call order
     * therefore sets which line comes first.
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
        // The label is fixed text, not taken from the bean.
        holder.tv1.setText("提现");
        holder.tv2.setText(bean.createDate);
        // A minus sign is put before value as received, so "100" shows as "-100".
        holder.tv3.setText("-" + bean.value);
        // equals is called on the literals, so a null withdrawStatus does not throw; it falls
        // through to 失败 like any other unknown value.
        holder.tv4.setText("1".equals(bean.withdrawStatus) ? "待审核" : "2".equals(bean.withdrawStatus) ? "成功" : "失败");
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, tv4;

        ViewHolder(LinearLayout itemView) {
            super(itemView);
        }
    }
}
