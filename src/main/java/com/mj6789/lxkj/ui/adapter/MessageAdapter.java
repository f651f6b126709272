/*
 * Builds each notice row in code as a padded, white, vertical LinearLayout with three TextViews,
 * keeps those views in the holder, and fills them from the bean at the bound position. The list is
 * read on each bind, and a tap reports the position to the listener when one is set.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.utils.Util;

import java.util.ArrayList;

/**
 * System notices: the title, the text and the date of each message.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyHolder> {
    private ArrayList<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public MessageAdapter(Context context, ArrayList<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        int p = Util.dip2px(context, 12);
        ll.setPadding(p, p, p, p);
        ll.setBackgroundColor(context.getResources().getColor(R.color.white));
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is one raw pixel rather than a dip2px value. It leaves a thin gap above each
        // row, so whatever lies behind the white rows shows as a separator line.
        lp.topMargin = 1;
        ll.setLayoutParams(lp);
        // Java evaluates arguments left to right, so the views are added as title (15 sp, txt_33),
        // then content (13 sp, txt_66), then date (12 sp, txt_66). This is the order in which they
        // stack in the row.
        return new MyHolder(ll, text(ll, 15, R.color.txt_33), text(ll, 13, R.color.txt_66),
                text(ll, 12, R.color.txt_66));
    }

    /**
     * Creates a TextView with the given size in sp and colour resource, appends it to the end of
     * ll and returns it. The order of calls decides the on-screen order.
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
        holder.tvTitle.setText(list.get(position).title);
        holder.tvContent.setText(list.get(position).content);
        holder.tvDate.setText(list.get(position).createDate);
        // The position is fixed when the row is bound and passed to the listener unchanged.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvContent, tvDate;

        public MyHolder(LinearLayout v, TextView tvTitle, TextView tvContent, TextView tvDate) {
            super(v);
            this.tvTitle = tvTitle;
            this.tvContent = tvContent;
            this.tvDate = tvDate;
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
