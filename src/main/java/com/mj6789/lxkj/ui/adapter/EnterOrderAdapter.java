/*
 * Builds the order-confirmation list: one block per shop from a DataListBean, with a nested
 * GoodsAdapter for that shop's cartListBean goods. Binding works out the shop subtotal with
 * BigDecimal from the amount, the freight and the coupon. Each remark box reports its edits back
 * through onEvaluate, so the caller can store them in the bean and they survive a rebind. The
 * binding flag on MyHolder stops the adapter's own setText from being reported as a user edit.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.cartListBean;
import com.mj6789.lxkj.databinding.ItemEnterorderBinding;
import com.mj6789.lxkj.databinding.ItemEnterorderitemBinding;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.Util;

import java.math.BigDecimal;
import java.util.List;

/**
 * Order confirmation, one block per shop: its goods, the goods amount, the freight (shown only
 * when peisongfangshi is "1", express), the chosen coupon, a remark box and the shop subtotal.
 */
public class EnterOrderAdapter extends RecyclerView.Adapter<EnterOrderAdapter.MyHolder> {
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public EnterOrderAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(ItemEnterorderBinding.inflate(LayoutInflater.from(context), parent, false));
        // The 50-character cap matches the "n/50" counter below.
        holder.b.etMemberRemarks.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        holder.b.etMemberRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change updates the counter, including the one made by onBindViewHolder.
                holder.b.tvCommentNumber.setText(s.length() + "/50");
                int pos = holder.getAdapterPosition();
                // Edits are reported only when the text comes from the user, and only for a holder
                // still attached at a real position.
                if (!holder.binding && pos != RecyclerView.NO_POSITION && onItemClickListener != null)
                    onItemClickListener.onEvaluate(pos, String.valueOf(s.length()), s.toString());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean bean = list.get(position);
        // Only peisongfangshi "1" shows and counts the freight; any other value, null included,
        // leaves it out.
        boolean express = "1".equals(bean.peisongfangshi);
        holder.b.tvShopName.setText(bean.shopName);
        holder.b.recycle.setLayoutManager(new LinearLayoutManager(context));
        // A new goods adapter is set on every bind, so a recycled block never shows another shop's
        // goods.
        holder.b.recycle.setAdapter(new GoodsAdapter(bean.cartList));
        holder.b.tvAmount.setText("¥" + bean.amount);
        holder.b.tvCarriage.setText("¥" + bean.carriage);
        holder.b.llyunfei.setVisibility(express ? View.VISIBLE : View.GONE);
        // No coupon means empty or numerically zero, so "0" and "0.00" both show the unused text;
        // a non-numeric value throws.
        boolean noCoupon = TextUtils.isEmpty(bean.couponValue) || new BigDecimal(bean.couponValue).signum() == 0;
        holder.b.tvCouponValue.setText(noCoupon ? "未使用" : "-¥" + bean.couponValue);
        // amount (and carriage and couponValue when they are used) must be decimal strings. For
        // example, amount 20.00 with express freight 5 and coupon 3 gives 22.00; without express,
        // the freight is shown but not added.
        BigDecimal total = new BigDecimal(bean.amount);
        if (express) total = total.add(new BigDecimal(bean.carriage));
        if (!noCoupon) total = total.subtract(new BigDecimal(bean.couponValue));
        // Rounds the subtotal to two places, half up, so 22.005 shows as 22.01.
        holder.b.tvTotal.setText("¥" + total.setScale(2, BigDecimal.ROUND_HALF_UP));
        // The flag is raised around setText so the watcher does not report the restored remark as
        // a new edit.
        holder.binding = true;
        holder.b.etMemberRemarks.setText(bean.memberRemarks);
        holder.binding = false;
        holder.b.llYouhuiquan.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
        holder.b.imFreight.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnFreightClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemEnterorderBinding b;
        /**
         * True only while onBindViewHolder writes the remark text.
         */
        boolean binding;

        public MyHolder(ItemEnterorderBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    /**
     * The goods of one shop: image, name, specification, price and count, laid out in code inside
     * the root of item_enterorderitem.
     */
    private class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {
        private List<cartListBean> goods;

        GoodsAdapter(List<cartListBean> goods) {
            this.goods = goods;
        }

        @Override
        public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflated root only hosts a row built here, which holds the image, a weighted
            // text column and the count at the right.
            ViewGroup root = ItemEnterorderitemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
            LinearLayout row = new LinearLayout(context);
            int p = Util.dip2px(context, 8);
            row.setPadding(p, p, p, p);
            root.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            GoodsHolder h = new GoodsHolder(root);
            h.iv = new ImageView(context);
            h.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int s = Util.dip2px(context, 70);
            row.addView(h.iv, new LinearLayout.LayoutParams(s, s));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(p, 0, p, 0);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            h.tvName = text(texts, 14, R.color.txt_33);
            h.tvSpecs = text(texts, 12, R.color.txt_66);
            h.tvPrice = text(texts, 14, R.color.mainColor);
            // The count is added to the row after the text column, so it sits at the right end.
            h.tvCount = text(row, 13, R.color.txt_66);
            return h;
        }

        @Override
        public void onBindViewHolder(GoodsHolder h, int position) {
            cartListBean bean = goods.get(position);
            GlideUtil.setImag(context, bean.image, h.iv);
            h.tvName.setText(bean.name);
            h.tvSpecs.setText(bean.specs);
            h.tvPrice.setText("¥" + bean.price);
            h.tvCount.setText("x" + bean.count);
        }

        @Override
        public int getItemCount() {
            return goods == null ? 0 : goods.size();
        }

        class GoodsHolder extends RecyclerView.ViewHolder {
            ImageView iv;
            TextView tvName, tvSpecs, tvPrice, tvCount;

            GoodsHolder(View v) {
                super(v);
            }
        }
    }

    /**
     * Shared by both adapters: it appends a TextView with the given size in sp and color resource,
     * so the order of calls sets the order of the views.
     */
    private TextView text(LinearLayout ll, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(context.getResources().getColor(color));
        ll.addView(tv);
        return tv;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);

        void OnFreightClickListener(int position);

        /**
         * evaluate is the remark's length as text, for example "12", and memberRemarks is the full
         * remark.
         */
        void onEvaluate(int position, String evaluate, String memberRemarks);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }
}
