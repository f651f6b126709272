/*
 * Shows the user's reviews as cards built in code. setUseInfo supplies the one avatar and name
 * that every card shows, so call it before the rows bind, or refresh the adapter after calling it.
 * onCreateViewHolder builds the fixed parts of a card once, and onBindViewHolder fills them and
 * rebuilds the picture row for each review. The listener gets picture taps through OnOnlyImage and
 * taps on the edit text through OnItemCliCkListener.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * The user's own reviews: the user's avatar and name with the date, the score, the text, the
 * pictures (a tap gives the row and the picture index), the reviewed goods, and an "edit" button
 * that hands the review's order, id and goods to the listener.
 */
public class MyCommentListAdapter extends RecyclerView.Adapter<MyCommentListAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CuiDataListBean> mData;
    /**
     * The avatar URL and name shared by all rows; null until setUseInfo is called.
     */
    private String icon, name;
    private OnItemCliCkListener onItemCliCkListener;

    public MyCommentListAdapter(Context context, List<CuiDataListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setUseInfo(String icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        int p = Util.dip2px(mContext, 12);
        ll.setPadding(p, p, p, p);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Half the padding (6 dp) goes below each card, so the cards are spaced apart.
        lp.bottomMargin = p / 2;
        ll.setLayoutParams(lp);
        ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        ViewHolder h = new ViewHolder(ll);
        LinearLayout head = row(ll);
        h.ivIcon = image(head, 36);
        // Weight 1 lets the name take the free width, which pushes the date to the right end of
        // the header.
        h.tvName = text(head, 14, R.color.txt_33, 1);
        h.tvDate = text(head, 12, R.color.txt_66, 0);
        h.tvScore = text(ll, 13, R.color.mainColor, 0);
        h.tvContent = text(ll, 14, R.color.txt_33, 0);
        // An empty container; onBindViewHolder adds one image for each picture of the bound
        // review.
        h.images = row(ll);
        LinearLayout goods = row(ll);
        goods.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
        h.ivGoods = image(goods, 60);
        LinearLayout texts = new LinearLayout(mContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(p, 0, 0, 0);
        goods.addView(texts);
        h.tvGoodsName = text(texts, 13, R.color.txt_33, 0);
        h.tvGoodsSpecs = text(texts, 12, R.color.txt_66, 0);
        h.tvGoodsPrice = text(texts, 13, R.color.mainColor, 0);
        h.tvEdit = text(ll, 14, R.color.mainColor, 0);
        // The edit text gets END gravity on its layout params below. The cast holds because text
        // adds each view with LinearLayout.LayoutParams.
        h.tvEdit.setText("修改评价");
        ((LinearLayout.LayoutParams) h.tvEdit.getLayoutParams()).gravity = Gravity.END;
        return h;
    }

    private LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 8 px of padding above and below, given in pixels directly.
        row.setPadding(0, 8, 0, 8);
        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * Adds a square image of the given dp size, cropped to fill, with a 12 px gap on its right.
     */
    private ImageView image(LinearLayout parent, int dp) {
        ImageView iv = new ImageView(mContext);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int s = Util.dip2px(mContext, dp);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(s, s);
        lp.rightMargin = 12;
        parent.addView(iv, lp);
        return iv;
    }

    private TextView text(LinearLayout ll, int sp, int color, float weight) {
        TextView tv = new TextView(mContext);
        tv.setTextSize(sp);
        tv.setTextColor(mContext.getResources().getColor(color));
        // With a weight, the width is 0 so the weight alone sets it; without one, the view wraps
        // its content.
        ll.addView(tv, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CuiDataListBean bean = mData.get(position);
        GlideUtil.setImag(mContext, icon, holder.ivIcon);
        holder.tvName.setText(name);
        holder.tvDate.setText(bean.createDate);
        holder.tvScore.setText("评分：" + bean.score);
        holder.tvContent.setText(bean.content);
        // Cleared first because a recycled holder still carries the pictures of the review it
        // showed before.
        holder.images.removeAllViews();
        // A null images array leaves the row empty; the null check sits in the loop condition.
        for (int i = 0; bean.images != null && i < bean.images.length; i++) {
            // Copied to an effectively final local so each click lambda keeps its own picture
            // index.
            int index = i;
            ImageView iv = image(holder.images, 70);
            GlideUtil.setImag(mContext, bean.images[i], iv);
            iv.setOnClickListener(v -> {
                if (onItemCliCkListener != null) onItemCliCkListener.OnOnlyImage(position, index);
            });
        }
        GlideUtil.setImag(mContext, bean.goodsImage, holder.ivGoods);
        holder.tvGoodsName.setText(bean.goodsName);
        holder.tvGoodsSpecs.setText(bean.goodsSkuSpecs);
        // With goodsPrice "9.9" and goodsCount "2", the text is "¥9.9  x2", with two spaces before
        // the count.
        holder.tvGoodsPrice.setText("¥" + bean.goodsPrice + "  x" + bean.goodsCount);
        holder.tvEdit.setOnClickListener(v -> {
            // cid receives the review's own id. The other fields reach the listener in the order
            // the interface lists them.
            if (onItemCliCkListener != null)
                onItemCliCkListener.OnItemCliCkListener(position, v, bean.orderId, bean.id, bean.goodsImage, bean.goodsName,
                        bean.goodsPrice, bean.goodsCount, bean.createDate, bean.goodsSkuSpecs, bean.orderNo);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon, ivGoods;
        TextView tvName, tvDate, tvScore, tvContent, tvGoodsName, tvGoodsSpecs, tvGoodsPrice, tvEdit;
        LinearLayout images;

        ViewHolder(LinearLayout itemView) {
            super(itemView);
        }
    }

    public interface OnItemCliCkListener {
        void OnItemCliCkListener(int position, View view, String orderId, String cid, String goodsImage, String goodsName,
                                 String goodsPrice, String goodsCount, String createDate, String goodsSkuSpecs,
                                 String orderNo);

        void OnOnlyImage(int position, int img);
    }

    public void setOnItemCliCkListener(OnItemCliCkListener onItemCliCkListener) {
        this.onItemCliCkListener = onItemCliCkListener;
    }
}
