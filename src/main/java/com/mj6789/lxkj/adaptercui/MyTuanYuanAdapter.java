/*
 * Lists team members in a RecyclerView, one row per CuiDataListBean, inflated from
 * item_mytuanyuanadapter_layout_cui. Binding loads the avatar with Glide and writes the name,
 * area, distance and mobile number into the row. It then attaches two click handlers that report
 * the row's bound position to the OnItemClickListener: one for the whole row and one for the phone
 * text.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的团队 - 团员
 */
public class MyTuanYuanAdapter extends RecyclerView.Adapter<MyTuanYuanAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Kept as passed in; a null list gives zero rows.
     */
    private final List<CuiDataListBean> mData;

    // 构造方法，传入数据
    public MyTuanYuanAdapter(Context context, List<CuiDataListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建ViewHolder并返回
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mytuanyuanadapter_layout_cui, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 绑定数据到ViewHolder
        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.imageerror)
                .error(R.mipmap.imageerror)).load(mData.get(position).headurl).into(holder.circleImageView);
        holder.tv1.setText(mData.get(position).leaderName);//名称
        // Plain string concatenation, so a null district or location shows as the text "null"; for
        // example, null and "Road 5" give "null Road 5".
        holder.tv2.setText(mData.get(position).district + " " + mData.get(position).location);//地区
        holder.tv3.setText(mData.get(position).distance);//距离
        holder.tvPhone.setText(mData.get(position).mobile);//手机号

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnItemClickListener must be called before any
                // row is tapped.
                onItemClickListener.OnItemClickListener(position);
            }
        });

        // The phone text has its own handler, so a tap on it goes to OnPhoneClickListener rather
        // than the row handler.
        holder.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnPhoneClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 返回数据数量
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        // 视图组件
        @BindView(R.id.circleImageView)
        CircleImageView circleImageView;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tvPhone)
        TextView tvPhone;


        public ViewHolder(View itemView) {
            super(itemView);
            // 绑定控件
            ButterKnife.bind(this, itemView);
        }
    }

    // 自定义点击事件接口
    public interface OnItemClickListener {
        /**
         * Receives the position the row was bound at, which is an index into the list given to the
         * constructor.
         */
        void OnItemClickListener(int position);

        /**
         * Receives the same bound position when the phone number is tapped.
         */
        void OnPhoneClickListener(int position);
    }

    // 声明点击事件接口对象
    private OnItemClickListener onItemClickListener;

    // 设置点击事件接口对象
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Takes effect for taps on rows already bound, because the handlers read this field at
        // click time.
        this.onItemClickListener = onItemClickListener;
    }
}
