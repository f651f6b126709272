/*
 * Keeps one selected index and paints every row from it on bind. Rows are plain TextViews built in
 * code rather than inflated. selectPosition starts at 0, so the first category is highlighted
 * until a caller or a tap moves it.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Left-hand category column: one name per row, the selected row white with the main colour, the
 * others grey. A tap selects the row before the listener runs.
 */
public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    /**
     * Index of the highlighted row. It is not checked against the list size, so an index past the
     * end highlights no row.
     */
    private int selectPosition;
    private OnItemClickListener onItemClickListener;

    public LeftAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is used because both the previously selected row and the new one change
        // colour, and the old index is not kept.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(14);
        // Every row has a fixed height of 50 passed through Util.dip2px and fills the width of the
        // column.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dip2px(context, 50)));
        return new MyHolder(tv);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        // For example, with selectPosition 2, row 2 gets mainColor text on white, while rows 0, 1
        // and 3 get txt_33 text on color_f5f5f5.
        boolean selected = position == selectPosition;
        tv.setText(list.get(position).name);
        tv.setTextColor(context.getResources().getColor(selected ? R.color.mainColor : R.color.txt_33));
        tv.setBackgroundColor(context.getResources().getColor(selected ? R.color.white : R.color.color_f5f5f5));
        tv.setOnClickListener(v -> {
            setSelectPosition(position);
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(TextView v) {
            super(v);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
