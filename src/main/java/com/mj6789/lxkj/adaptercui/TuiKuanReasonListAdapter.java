/*
 * Each row is a single TextView built in code and used directly as the item root, so no layout or
 * binding is involved. On bind, the reason's name is shown. A tap hands that same name text to the
 * listener, not the position, so the receiver needs no access to the list.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Refund reasons to choose from; a tap reports the chosen reason.
 */
public class TuiKuanReasonListAdapter extends RecyclerView.Adapter<TuiKuanReasonListAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CuiDataListBean> mData;
    private OnItemClickListener onItemClickListener;

    public TuiKuanReasonListAdapter(Context context, List<CuiDataListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(mContext);
        // 15dp of padding on every side enlarges the tap area around the text.
        int p = Util.dip2px(mContext, 15);
        tv.setPadding(p, p, p, p);
        tv.setTextSize(15);
        tv.setTextColor(mContext.getResources().getColor(R.color.txt_33));
        // Full-width params make the whole row width tappable, not just the text.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast below holds because every holder's root is the TextView made in
        // onCreateViewHolder.
        CuiDataListBean bean = mData.get(position);
        ((TextView) holder.itemView).setText(bean.name);
        // The listener field is read at tap time; the name is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.OnItemClickListener(bean.name);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The constructor takes a TextView, which ties each holder to that root type.
         */
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(String reason);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
