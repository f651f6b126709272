/*
 * Lists address entries, showing name, phone, and district joined with location. Each row also
 * shows a default marker and a pin label, both chosen from the entry's "0"/"1" string flags.
 * Clicks on the row and on its four action views all go to one OnItemClickListener. That listener
 * receives the position, the clicked view and the entry id, and tells the actions apart by the
 * view it is given.
 */
package com.mj6789.lxkj.adaptercui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private final Context mContext;
    private final List<CuiDataListBean> mData;


    public MyAddressAdapter(Context context, List<CuiDataListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyAddressAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myaddressadapter_layout_cui, parent, false));

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyAddressAdapter.ViewHolder holder, final int position) {
        holder.tv1.setText(mData.get(position).name);
        holder.tv2.setText(mData.get(position).phone);
        // A district of "A" and a location of "B" are shown as "A B".
        holder.tv3.setText(mData.get(position).district + " " + mData.get(position).location);

        // A null defaults value makes the String switch throw NullPointerException. A value other
        // than "0" or "1" matches no case, so the text, colour and icon keep whatever an earlier
        // bind set.
        switch (mData.get(position).defaults) {
            case "0":
                // A "0" flag shows the grey icon and grey text; a "1" flag shows the selected icon
                // and mainColor text.
                holder.moRenTv.setText("设为默认");
                holder.moRenImage.setImageResource(R.drawable.xuanze_hui);
                holder.moRenTv.setTextColor(mContext.getResources().getColor(R.color.txt_66));
                break;
            case "1":
                holder.moRenTv.setText("已设为默认");
                holder.moRenTv.setTextColor(mContext.getResources().getColor(R.color.mainColor));
                holder.moRenImage.setImageResource(R.drawable.xuanze_se);
                break;
        }
        // Like defaults, a null stick value throws, and any value other than "0" or "1" leaves the
        // label as it was.
        switch (mData.get(position).stick) {
            case "0":
                holder.tvDing.setText("置顶");
                break;
            case "1":
                holder.tvDing.setText("取消置顶");
                break;
        }

        // Each clickable part passes itself, so the receiver can tell which row view was hit.
        if (onItemClickListener != null) {
            // Handlers are attached only if a listener was set before binding, and each lambda
            // captures the bind-time position, which is also used to read the id when clicked.
            for (View v : new View[]{holder.llView, holder.moRenView, holder.tvDing, holder.tvEdit, holder.tvDel}) {
                v.setOnClickListener(view -> onItemClickListener.OnItemClickListener(position, view, mData.get(position).id));
            }
        }

    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.moRenTv)
        TextView moRenTv;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvDel)
        TextView tvDel;
        @BindView(R.id.tvDing)
        TextView tvDing;
        @BindView(R.id.llView)
        LinearLayout llView;
        @BindView(R.id.moRenView)
        LinearLayout moRenView;
        @BindView(R.id.moRenImage)
        ImageView moRenImage;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    //接口
    public interface OnItemClickListener {
        /**
         * v is the exact view that was clicked, one of the row, default, pin, edit or delete
         * views.
         */
        void OnItemClickListener(int position, View v, String id);
    }

    //暴露接口，给外界实现  设置接口对象
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
