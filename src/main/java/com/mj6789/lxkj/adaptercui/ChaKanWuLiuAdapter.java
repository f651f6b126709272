/*
 * Shows a parcel's tracking entries as rows built in code, each a vertical pair of texts: the
 * event text and, below it, its time. The list passed in is used as it is, so the caller changes
 * that list and then notifies the adapter. A null list shows no rows.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.WuLiuBean;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Tracking entries of a parcel, newest first: what happened and when. The newest entry is shown
 * in the main colour.
 */
public class ChaKanWuLiuAdapter extends RecyclerView.Adapter<ChaKanWuLiuAdapter.ViewHolder> {

    private final Context mContext;
    private final List<WuLiuBean.BodyWuLiuBean.DataBean> mData;

    public ChaKanWuLiuAdapter(Context context, List<WuLiuBean.BodyWuLiuBean.DataBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        // 12 dp converted to pixels: the row uses it on both sides and half of it (6 dp) above and
        // below.
        int p = Util.dip2px(mContext, 12);
        ll.setPadding(p, p / 2, p, p / 2);
        ll.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvContext = new TextView(mContext);
        // Plain numbers passed to setTextSize are taken as sp.
        tvContext.setTextSize(14);
        ll.addView(tvContext);
        TextView tvTime = new TextView(mContext);
        tvTime.setTextSize(12);
        tvTime.setTextColor(mContext.getResources().getColor(R.color.txt_66));
        ll.addView(tvTime);
        return new ViewHolder(ll, tvContext, tvTime);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvContext.setText(mData.get(position).getContext());
        // The colour is set on every bind, not only for the first row. Otherwise a recycled view
        // that showed the newest entry would keep the main colour when it is reused for an older
        // one.
        holder.tvContext.setTextColor(mContext.getResources().getColor(position == 0 ? R.color.mainColor : R.color.txt_33));
        holder.tvTime.setText(mData.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContext, tvTime;

        ViewHolder(LinearLayout itemView, TextView tvContext, TextView tvTime) {
            super(itemView);
            this.tvContext = tvContext;
            this.tvTime = tvTime;
        }
    }
}
