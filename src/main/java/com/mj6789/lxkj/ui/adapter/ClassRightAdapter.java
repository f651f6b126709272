/*
 * Shows second-level categories. Each row puts a children1Bean name in tv1 and nests a
 * RecyclerView of that entry's children, backed by SeconditemAdapter, in a three-column vertical
 * staggered grid. A tap in a nested grid is passed on as the outer row position plus the value
 * SeconditemAdapter reports.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.children1Bean;

import java.util.List;

public class ClassRightAdapter extends RecyclerView.Adapter<ClassRightAdapter.MyHolder> {
    private List<children1Bean> list;
    private Context context;
    /**
     * Holds the nested adapter created by the most recent bind. Each row's click listener is
     * registered on its own adapter, not read from this field.
     */
    private SeconditemAdapter seconditemAdapter;
    private OnItemClickListener onItemClickListener;

    public ClassRightAdapter(Context context, List<children1Bean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        //加载item布局
        View v = LayoutInflater.from(context).inflate(R.layout.item_second, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        //绑定数据
        holder.tv1.setText(list.get(position).name);
        //item点击事件
        holder.itemView.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
            }
        });
        // A new layout manager and nested adapter are made on every bind, so a recycled holder's
        // grid always shows this row's children.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        holder.recycle.setLayoutManager(gridLayoutManager);
        seconditemAdapter = new SeconditemAdapter(context, list.get(position).children);
        holder.recycle.setAdapter(seconditemAdapter);
        // Adds the outer position captured at bind time. For example, a tap reported as p in row 2
        // calls OnItemClickListener(2, p).
        seconditemAdapter.setOnItemClickListener(new SeconditemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int p) {
                onItemClickListener.OnItemClickListener(position,p);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the item_second views by id once per holder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv1;
        RecyclerView recycle;
        ImageView imTitle;
        public MyHolder(View v) {
            super(v);
            tv1 = (TextView) v.findViewById(R.id.tv1);
            recycle = (RecyclerView) v.findViewById(R.id.recycle);
            imTitle = (ImageView) v.findViewById(R.id.imTitle);
        }


    }

    //ItemClick的回调接口
    public interface OnItemClickListener {
        void OnItemClickListener(int position,int p);
    }

    /**
     * Must be set before nested items are tapped, because each nested listener calls this field.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
