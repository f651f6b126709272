/*
 * Builds each negotiation entry in code as a vertical layout. A header row holds the avatar and a
 * name/date column; the content text follows, then a horizontal row of pictures. The header and
 * text views are made once per holder. The picture row is emptied and refilled on every bind,
 * because entries differ in picture count and a recycled holder still carries the previous entry's
 * pictures. Both callbacks are optional and are looked up when a tap happens.
 */
package com.mj6789.lxkj.adaptercui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiDataListBean2;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * Negotiation history of a refund: who wrote (the name, or buyer for negotiateRole "1" and shop
 * otherwise), when, the text and the pictures. A picture tap gives the row and the picture index;
 * a row tap gives the row with its negotiateRole.
 */
public class XieShangDetailAdapter extends RecyclerView.Adapter<XieShangDetailAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CuiDataListBean2> mData;
    private OnItemCliCkListener onItemCliCkListener;

    public XieShangDetailAdapter(Context context, List<CuiDataListBean2> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        int p = Util.dip2px(mContext, 12);
        ll.setPadding(p, p, p, p);
        ll.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder h = new ViewHolder(ll);
        // The header row is the first child added to ll, so it sits at the top, above the content
        // and pictures.
        LinearLayout head = row(ll);
        // The avatar is a 36dp square; the name and date stack to its right.
        h.ivIcon = image(head, 36);
        LinearLayout names = new LinearLayout(mContext);
        names.setOrientation(LinearLayout.VERTICAL);
        head.addView(names);
        h.tvName = text(names, 14, R.color.txt_33);
        h.tvDate = text(names, 12, R.color.txt_66);
        h.tvContent = text(ll, 14, R.color.txt_33);
        // The picture row is the last child. It stays empty here and is filled on each bind.
        h.images = row(ll);
        return h;
    }

    /**
     * Adds a horizontal row, the LinearLayout default, with children centred vertically. Its 8 top
     * and bottom padding is in raw pixels, not dp.
     */
    private LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(0, 8, 0, 8);
        parent.addView(row);
        return row;
    }

    /**
     * Adds a center-cropped square of dp size converted to pixels. The 12 right margin is raw
     * pixels, so images placed one after another are spaced apart.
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

    private TextView text(LinearLayout ll, int sp, int color) {
        TextView tv = new TextView(mContext);
        tv.setTextSize(sp);
        tv.setTextColor(mContext.getResources().getColor(color));
        ll.addView(tv);
        return tv;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CuiDataListBean2 bean = mData.get(position);
        GlideUtil.setImag(mContext, bean.headurl, holder.ivIcon);
        // A non-empty name wins. Otherwise negotiateRole "1" shows 买家, and any other value, null
        // included, shows 商家.
        holder.tvName.setText(!TextUtils.isEmpty(bean.name) ? bean.name : "1".equals(bean.negotiateRole) ? "买家" : "商家");
        holder.tvDate.setText(bean.createDate);
        holder.tvContent.setText(bean.content);
        // Without this, a holder reused from an entry with three pictures would keep them and
        // append the new ones after them.
        holder.images.removeAllViews();
        // A null imageaa adds no pictures, and neither does an empty array, because the condition
        // is checked before every pass.
        for (int i = 0; bean.imageaa != null && i < bean.imageaa.length; i++) {
            // The copy is needed because the lambda can only capture effectively final values. The
            // second picture therefore reports index 1.
            int index = i;
            ImageView iv = image(holder.images, 70);
            GlideUtil.setImag(mContext, bean.imageaa[i], iv);
            // The picture takes its own taps, so a tap on it calls OnOnlyImage and not the row
            // listener.
            iv.setOnClickListener(v -> {
                if (onItemCliCkListener != null) onItemCliCkListener.OnOnlyImage(position, index);
            });
        }
        holder.itemView.setOnClickListener(v -> {
            // v is the item root itself, passed along with the role of the entry's writer.
            if (onItemCliCkListener != null) onItemCliCkListener.OnItemCliCkListener(position, v, bean.negotiateRole);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName, tvDate, tvContent;
        LinearLayout images;

        ViewHolder(LinearLayout itemView) {
            super(itemView);
        }
    }

    public interface OnItemCliCkListener {
        void OnItemCliCkListener(int position, View view, String strType2);

        void OnOnlyImage(int fatherPosition, int thisPosition);
    }

    public void setOnItemCliCkListener(OnItemCliCkListener onItemCliCkListener) {
        this.onItemCliCkListener = onItemCliCkListener;
    }
}
