/*
 * Shows team orders in a RecyclerView, one row per CuiDataListBean from the list given to the
 * constructor, inflated from item_mytuanorderalllistadapter_layout_cui. onBindViewHolder fills the
 * row's avatar and texts from the bean at that position. It then maps the orderStatus code to a
 * status label and to which of three action buttons are shown. Taps on the row or a button are
 * reported only through the OnItemClickListener, which must be set before rows are bound for their
 * taps to be handled.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;

import java.util.List;

/**
 * 我的团队订单
 */
public class MyTuanOrderAllListAdapter extends RecyclerView.Adapter<MyTuanOrderAllListAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Rows read straight from this list as passed in. getItemCount treats null as empty, but
     * binding indexes the list directly.
     */
    private final List<CuiDataListBean> mData;

    // 构造方法，传入数据
    public MyTuanOrderAllListAdapter(Context context, List<CuiDataListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * The row is inflated against the parent with attachToRoot false, because RecyclerView adds
     * the row view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建ViewHolder并返回
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mytuanorderalllistadapter_layout_cui, parent, false));
    }

    /**
     * Loads headurl into the avatar with the same image as placeholder and error, so a failed load
     * still shows that image. It then rewrites the texts, status label and button visibility,
     * because a recycled holder still shows the order it last held.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 绑定数据到ViewHolder
        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.imageerror)
                .error(R.mipmap.imageerror)).load(mData.get(position).headurl).into(holder.imageLogo);
        holder.tv1.setText("订单编号: " + mData.get(position).orderNo);
        holder.tv2.setText(mData.get(position).placeDate);
        holder.tv3.setText(mData.get(position).goodsName);
        // Example: goodsCount 3 gives "共计3件商品" (3 items in total).
        holder.tv5.setText("共计" + mData.get(position).goodsCount + "件商品");
        holder.tv6.setText("¥ " + mData.get(position).realAmount);
        // Example: earnings "5.20" shows as "预估收益: ¥ 5.20"; the value is shown as received, with
        // no number formatting.
        holder.tv30Min.setText("预估收益: ¥ " + mData.get(position).earnings);
        // orderStatus must not be null, since a Java switch on a null String throws
        // NullPointerException. Status "1" shows only tvButton1, "7" shows tvButton2 and
        // tvButton3, and "8" shows only tvButton2. allButtonView is visible for just those three
        // codes and hidden for every other listed code.
        switch (mData.get(position).orderStatus) {
            case "2":
                holder.tv4.setText("待接单");
                holder.allButtonView.setVisibility(View.GONE);
                holder.tvButton1.setVisibility(View.GONE);
                holder.tvButton2.setVisibility(View.GONE);
                holder.tvButton3.setVisibility(View.GONE);
                break;
            case "3":
                holder.tv4.setText("待发货");
                holder.allButtonView.setVisibility(View.GONE);
                holder.tvButton1.setVisibility(View.GONE);
                holder.tvButton2.setVisibility(View.GONE);
                holder.tvButton3.setVisibility(View.GONE);
                break;
            // "7" (awaiting receipt) is the only status that shows two buttons.
            case "7":
                holder.tv4.setText("待收货");
                holder.allButtonView.setVisibility(View.VISIBLE);
                holder.tvButton1.setVisibility(View.GONE);
                holder.tvButton2.setVisibility(View.VISIBLE);
                holder.tvButton3.setVisibility(View.VISIBLE);
                break;
            case "8":
                holder.tv4.setText("待自提");
                holder.allButtonView.setVisibility(View.VISIBLE);
                holder.tvButton1.setVisibility(View.GONE);
                holder.tvButton2.setVisibility(View.VISIBLE);
                holder.tvButton3.setVisibility(View.GONE);
                break;
            case "9":
                holder.tv4.setText("已完成");
                holder.allButtonView.setVisibility(View.GONE);
                holder.tvButton1.setVisibility(View.GONE);
                holder.tvButton2.setVisibility(View.GONE);
                holder.tvButton3.setVisibility(View.GONE);
                break;
            case "10":
                holder.tv4.setText("已评价");
                holder.allButtonView.setVisibility(View.GONE);
                holder.tvButton1.setVisibility(View.GONE);
                holder.tvButton2.setVisibility(View.GONE);
                holder.tvButton3.setVisibility(View.GONE);
                break;
            // "1" (awaiting payment) is the only status that shows tvButton1.
            case "1":
                holder.tv4.setText("待支付");
                holder.allButtonView.setVisibility(View.VISIBLE);
                holder.tvButton1.setVisibility(View.VISIBLE);
                holder.tvButton2.setVisibility(View.GONE);
                holder.tvButton3.setVisibility(View.GONE);
                break;
            // Letter codes share the switch with the numeric ones; matching is exact and
            // case-sensitive, so "a" would not match.
            case "A":
                holder.tv4.setText("退款中");
                holder.allButtonView.setVisibility(View.GONE);
                holder.tvButton1.setVisibility(View.GONE);
                holder.tvButton2.setVisibility(View.GONE);
                holder.tvButton3.setVisibility(View.GONE);
                break;
            case "B":
                holder.tv4.setText("已退款");
                holder.allButtonView.setVisibility(View.GONE);
                holder.tvButton1.setVisibility(View.GONE);
                holder.tvButton2.setVisibility(View.GONE);
                holder.tvButton3.setVisibility(View.GONE);
                break;
            case "C":
                holder.tv4.setText("商家已拒绝");
                holder.allButtonView.setVisibility(View.GONE);
                holder.tvButton1.setVisibility(View.GONE);
                holder.tvButton2.setVisibility(View.GONE);
                holder.tvButton3.setVisibility(View.GONE);
                break;
            case "11":
                holder.tv4.setText("商家拒单");
                holder.allButtonView.setVisibility(View.GONE);
                holder.tvButton1.setVisibility(View.GONE);
                holder.tvButton2.setVisibility(View.GONE);
                holder.tvButton3.setVisibility(View.GONE);
                break;
            case "12":
                holder.tv4.setText("已取消");
                holder.allButtonView.setVisibility(View.GONE);
                holder.tvButton1.setVisibility(View.GONE);
                holder.tvButton2.setVisibility(View.GONE);
                holder.tvButton3.setVisibility(View.GONE);
                break;
        }

        // 如果设置了回调，则设置点击事件
        if (onItemClickListener != null) {
            // Handlers are attached only if a listener is already set at bind time. A listener set
            // later applies only to rows bound after that, and rows bound earlier keep whatever
            // handlers they had.
            holder.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All four handlers pass the same order fields and differ only in the view
                    // argument, which lets the listener tell a row tap from each button. The
                    // position is the one captured when this row was bound.
                    onItemClickListener.OnItemClickListener(position, holder.llView, mData.get(position).id, mData.get(position).orderStatus, mData.get(position).logisticsCode, mData.get(position).logisticsNo, mData.get(position).phone);
                }
            });
            holder.tvButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton1, mData.get(position).id, mData.get(position).orderStatus, mData.get(position).logisticsCode, mData.get(position).logisticsNo, mData.get(position).phone);
                }
            });
            holder.tvButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton2, mData.get(position).id, mData.get(position).orderStatus, mData.get(position).logisticsCode, mData.get(position).logisticsNo, mData.get(position).phone);
                }
            });
            holder.tvButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton3, mData.get(position).id, mData.get(position).orderStatus, mData.get(position).logisticsCode, mData.get(position).logisticsNo, mData.get(position).phone);
                }
            });
        }
    }

    /**
     * A null list reports zero rows, so onBindViewHolder is never asked to bind one.
     */
    @Override
    public int getItemCount() {
        // 返回数据数量
        return mData == null ? 0 : mData.size();
    }

    /**
     * Inner, non-static holder; its fields are filled by the binding class when ButterKnife.bind
     * runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        // 视图组件
        /*标题订单编号：*/
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        /*头像*/
        @BindView(R.id.imageLogo)
        RoundedImageView imageLogo;
        @BindView(R.id.tv3)
        TextView tv3;
        /*状态*/
        @BindView(R.id.tv4)
        TextView tv4;
        /*共x件商品*/
        @BindView(R.id.tv5)
        TextView tv5;
        /*总价*/
        @BindView(R.id.tv6)
        TextView tv6;
        /*预估收益*/
        @BindView(R.id.tv30Min)
        TextView tv30Min;
        /**
         * The adapter never sets text on the three buttons; it only changes their visibility for
         * each status.
         */
        @BindView(R.id.tvButton1)
        TextView tvButton1;
        @BindView(R.id.tvButton2)
        TextView tvButton2;
        @BindView(R.id.tvButton3)
        TextView tvButton3;
        /*按钮总布局*/
        @BindView(R.id.allButtonView)
        RelativeLayout allButtonView;
        /**
         * Row container; a tap on it is reported as the whole-order click.
         */
        @BindView(R.id.llView)
        LinearLayout llView;


        /**
         * Binding happens once per holder, so rebinding a recycled row does no view lookups.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // 绑定控件
            ButterKnife.bind(this, itemView);
        }
    }

    // 自定义点击事件接口
    public interface OnItemClickListener {
        /**
         * view is the tapped view, either llView or one of the three buttons; contactMobile
         * receives the bean's phone field.
         */
        void OnItemClickListener(int position, View view, String id, String orderStatus, String logisticsCode, String logisticsNo, String contactMobile);
    }

    // 声明点击事件接口对象
    private OnItemClickListener onItemClickListener;

    // 设置点击事件接口对象
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only affects rows bound after this call; null stops new handlers from being attached.
        this.onItemClickListener = onItemClickListener;
    }
}
