/*
 * Shows spec groups in a choice popup. Each row puts its name in guigename and turns its
 * attributes' names into tags in a TagFlowLayout, with the first tag preselected. Tapping a tag
 * reports the row position and tag index to the listener given to setOnItemClickListener, which
 * must be set before tags are tapped.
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.MyHolder> {
    private List<DataListBean> list;
    TagAdapter<String> adapter;
    private  OnItemClickListener onItemClickListener;
    /**
     * A working list of attribute names that is emptied and refilled on every bind.
     */
    List<String> hot_list = new ArrayList<>();
    private Context context;
    public ChooseAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        //加载item布局
        View v = LayoutInflater.from(context).inflate(R.layout.item_popupchoose, parent, false);
        return new MyHolder(v);
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        //绑定数据
        holder.guigename.setText(list.get(position).name);
        // Clearing first keeps names from the previously bound row out of this one. For example, a
        // row with two attributes leaves exactly those two names, in order.
        hot_list.clear();
        for (int i = 0; i <list.get(position).attributes.size() ; i++) {
            hot_list.add(list.get(position).attributes.get(i).name);
        }
        adapter = new TagAdapter<String>(hot_list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_choose,
                        parent, false);
                tv.setText(o);
                return tv;
            }
        };
        // Marks tag index 0 as selected on every bind. Each row therefore starts with its first
        // attribute chosen, and earlier selections are not restored.
        adapter.setSelectedList(0);
        holder.flowHot.setAdapter(adapter);
        holder.flowHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int p, FlowLayout parent) {
                onItemClickListener.OnItemClickListener(position,p);
                return true;
            }
        });
    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TagFlowLayout flowHot;
        private TextView guigename;
        public MyHolder(View v) {
            super(v);
            flowHot = (TagFlowLayout) v.findViewById(R.id.flowHot);
            guigename = (TextView) v.findViewById(R.id.guigename);
        }
    }
    public interface OnItemClickListener {
        void OnItemClickListener(int position, int p);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
