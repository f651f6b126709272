/*
 * Inflates the notice item layout through its view binding. On each bind, it copies the title,
 * intro and createDate of the bean at that position into the three text views. A tap on the row
 * passes its position to the listener if one has been set.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.databinding.ItemNoticeBinding;

import java.util.ArrayList;

/**
 * Announcements: the title, the summary and the date of each.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.MyHolder> {
    private ArrayList<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public NoticeAdapter(Context context, ArrayList<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemNoticeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The second line is filled from intro, not from content.
        holder.b.tvPrimary.setText(list.get(position).title);
        holder.b.tvSubordination.setText(list.get(position).intro);
        holder.b.tvCreateDate.setText(list.get(position).createDate);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be created before data arrives.
        // Binding always reads this same list object, so new data has to go into it, followed by a
        // notify call; replacing the caller's reference does not reach the adapter.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemNoticeBinding b;

        public MyHolder(ItemNoticeBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
