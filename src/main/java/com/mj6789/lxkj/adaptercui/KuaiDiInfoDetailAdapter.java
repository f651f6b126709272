/*
 * Shows an order's goods as rows built in code: an image on the left and a column of four texts
 * filling the rest of the width. onCreateViewHolder stores the views in the holder, and
 * onBindViewHolder fills them from the bean at that index. A tap on the row passes the goods id to
 * the listener, if one is set.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiGoodsListBean;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Goods of an order: image, name, specification, price and count. A tap reports the goods id.
 */
public class KuaiDiInfoDetailAdapter extends RecyclerView.Adapter<KuaiDiInfoDetailAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CuiGoodsListBean> mData;
    private OnItemClickListener onItemClickListener;

    public KuaiDiInfoDetailAdapter(Context context, List<CuiGoodsListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        int p = Util.dip2px(mContext, 10);
        row.setPadding(p, p, p, p);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder h = new ViewHolder(row);
        h.imageLogo = new ImageView(mContext);
        h.imageLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int s = Util.dip2px(mContext, 80);
        // 80 dp square. CENTER_CROP fills the square and cuts off what overflows, so images of any
        // shape fill it without distortion.
        row.addView(h.imageLogo, new LinearLayout.LayoutParams(s, s));
        LinearLayout texts = new LinearLayout(mContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(p, 0, 0, 0);
        // Width 0 with weight 1 gives the text column all the width the image leaves.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // text appends each view in call order, so from the top the column reads name,
        // specification, price, count.
        h.tv1 = text(texts, 14, R.color.txt_33);
        h.tv2 = text(texts, 12, R.color.txt_66);
        h.tv3 = text(texts, 14, R.color.mainColor);
        h.tv4 = text(texts, 12, R.color.txt_66);
        return h;
    }

    /**
     * Creates a text view with a size in sp and a colour resource, and appends it to ll.
     */
    private TextView text(LinearLayout ll, int sp, int color) {
        TextView tv = new TextView(mContext);
        tv.setTextSize(sp);
        tv.setTextColor(mContext.getResources().getColor(color));
        ll.addView(tv);
        return tv;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CuiGoodsListBean bean = mData.get(position);
        GlideUtil.setImag(mContext, bean.image, holder.imageLogo);
        holder.tv1.setText(bean.name);
        holder.tv2.setText(bean.goodsSkuSpecs);
        // For a price of 12.5 and a count of 2, the row reads "¥ 12.5" and "x 2".
        holder.tv3.setText("¥ " + bean.price);
        holder.tv4.setText("x " + bean.count);
        holder.itemView.setOnClickListener(v -> {
            // The listener is checked at tap time, so one set after binding still gets the taps.
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(bean.gid);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageLogo;
        TextView tv1, tv2, tv3, tv4;

        ViewHolder(LinearLayout itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(String gid);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
