/*
 * Lists commodities in item_commodity rows, each showing an image, the name, the price with "元",
 * an order count, a hot badge and label tags. The order count comes from totalSales. Above 10000
 * it is shortened to tenths of 万, and at zero it is left blank. Tapping the row or its add button
 * sends the row position to the listener given to setOnItemClickListener.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ClassProductAdapter extends RecyclerView.Adapter<ClassProductAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Overwritten on every bind, so it only holds the tag adapter of the last row bound.
     */
    private TagAdapter<String> adapter;

    public ClassProductAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        //加载item布局
        View v = LayoutInflater.from(context).inflate(R.layout.item_commodity, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        //绑定数据
        BigDecimal bigDecimalBase = new BigDecimal(list.get(position).totalSales);
        String strBase;
        // Only counts strictly above 10000 are shortened. For example, 25340 / 10000 = 2.534,
        // rounded HALF_UP to one decimal, shows "2.5万", while exactly 10000 stays "10000".
        // Dividing by 10000 always gives an exact result, so divide needs no rounding mode.
        if (bigDecimalBase.longValue() > 10000) {
            BigDecimal wanBase = new BigDecimal(10000);
            strBase = bigDecimalBase.divide(wanBase).setScale(1, RoundingMode.HALF_UP).toString() + "万";
        } else {
            // Smaller counts are shown as whole numbers, since intValue drops any fraction. For
            // example, 356 shows "356".
            strBase = String.valueOf(bigDecimalBase.intValue());
        }
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .error(R.mipmap.imageerror).placeholder(R.mipmap.imageerror)).load(list.get(position).image)
                .into(holder.riIcon);
        holder.tvName.setText(list.get(position).name);
        holder.tvPrice.setText(list.get(position).price + "元");
        // A count of 0 leaves the sales text empty instead of showing "0人下单".
        if (TextUtils.isEmpty(strBase) || strBase.equals("0")) {
            holder.tvSaleCount.setText("");
        } else {
            holder.tvSaleCount.setText(strBase + "人下单");
        }
        // hot "1" shows the tvState badge. Any other value hides it, which also removes a badge
        // left by an earlier row on this holder.
        if (list.get(position).hot.equals("1")) {
            holder.tvState.setVisibility(View.VISIBLE);
        } else {
            holder.tvState.setVisibility(View.GONE);

        }
        //item点击事件
        holder.itemView.setOnClickListener(v->onItemClickListener.OnItemClickListener(position));
        // The add button has its own listener, so its taps call OnAddClickListener instead of the
        // row's OnItemClickListener.
        holder.addshop.setOnClickListener(v->onItemClickListener.OnAddClickListener(position));
        // Each label string becomes an item_tag_adapter TextView. The flow stays visible even when
        // label is empty.
        adapter = new TagAdapter<String>(list.get(position).label) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag_adapter,
                        parent, false);
                tv.setText(o);
                return tv;
            }
        };
        holder.flow.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the item_commodity views by id once per holder, so binds can reuse them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        RoundedImageView riIcon;
        TextView tvName;
        TextView tvPrice;
        TextView tvState;
        TextView tvSaleCount;
        ImageView addshop;
        TagFlowLayout flow;

        public MyHolder(View v) {
            super(v);
            riIcon = (RoundedImageView) v.findViewById(R.id.riIcon);
            tvName = (TextView) v.findViewById(R.id.tvName);
            tvPrice = (TextView) v.findViewById(R.id.tvPrice);
            tvState = (TextView) v.findViewById(R.id.tvState);
            addshop = (ImageView) v.findViewById(R.id.addshop);
            flow = (TagFlowLayout) v.findViewById(R.id.flow);
            tvSaleCount = (TextView) v.findViewById(R.id.tv_sale_count);

        }
    }

    //ItemClick的回调接口
    public interface OnItemClickListener {
        void OnItemClickListener(int position);

        void OnAddClickListener(int position);
    }

    /**
     * Must be called before rows are tapped, because both click handlers call this listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
