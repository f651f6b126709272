/*
 * Shows the cart as one RecyclerView item per shop, and builds every view in code rather than from
 * a layout. onCreateViewHolder makes the block with its shop row and an empty goods column.
 * onBindViewHolder fills in the shop and rebuilds one row per goods. The selection flags live on
 * the beans themselves (isSelectShop, isSelectGoods), and click handlers flip them directly before
 * changed() redraws every block. Count, delete, detail and shop-name taps only pass shop and goods
 * indexes to the item listener and change nothing here.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.cartListBean;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.Util;

import java.util.List;

/**
 * The cart, one block per shop: a shop row with its check mark and name, then one row per goods
 * with a check mark, image, name, specification, price, a count with minus and plus, and delete.
 * Checking a shop checks all its goods; a shop is checked when all its goods are. Every change of
 * a check mark calls stateChange. Count changes and deletes only go to the listener, which
 * changes the cart on the server.
 */
public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.MyHolder> {
    /**
     * Held as given, not copied; the click handlers write the selection flags into its beans, so
     * the caller reads the current selection from the same objects.
     */
    private List<DataListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnStateChangeListener onStateChangeListener;

    public ShoppingAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The block is a white vertical column with a bottom margin that separates it from the
        // next shop; the shop row comes first, then the goods column.
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackgroundColor(context.getResources().getColor(R.color.white));
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = Util.dip2px(context, 10);
        ll.setLayoutParams(lp);
        LinearLayout head = row(ll);
        // The holder's fields are set after construction, because the helpers create the views
        // instead of finding them in an inflated layout.
        MyHolder h = new MyHolder(ll);
        h.imShop = check(head);
        h.tvShopName = text(head, 15, R.color.txt_33, "");
        h.goods = new LinearLayout(context);
        h.goods.setOrientation(LinearLayout.VERTICAL);
        ll.addView(h.goods);
        return h;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean shop = list.get(position);
        holder.tvShopName.setText(shop.shopName);
        holder.imShop.setImageResource(shop.isSelectShop ? R.mipmap.xuanze_se : R.mipmap.xuanze_hui);
        holder.imShop.setOnClickListener(v -> {
            // Tapping the shop mark gives every goods the shop's new flag; with an empty cartList
            // only the shop flag changes.
            shop.isSelectShop = !shop.isSelectShop;
            for (cartListBean goods : shop.cartList) goods.isSelectGoods = shop.isSelectShop;
            changed();
        });
        // position is the adapter position at bind time, and it is the shop index that dianpu and
        // every other listener call receives.
        holder.tvShopName.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.dianpu(position);
        });
        // Goods rows are rebuilt on every bind, because a recycled holder still carries the rows
        // of the shop it showed before.
        holder.goods.removeAllViews();
        for (int j = 0; j < shop.cartList.size(); j++) {
            cartListBean goods = shop.cartList.get(j);
            int index = j;
            LinearLayout row = row(holder.goods);
            ImageView check = check(row);
            check.setImageResource(goods.isSelectGoods ? R.mipmap.xuanze_se : R.mipmap.xuanze_hui);
            // The shop mark follows its goods. With two goods and one checked, checking the other
            // makes all true and checks the shop; unchecking either one clears the shop mark.
            check.setOnClickListener(v -> {
                goods.isSelectGoods = !goods.isSelectGoods;
                boolean all = true;
                for (cartListBean g : shop.cartList) all &= g.isSelectGoods;
                shop.isSelectShop = all;
                changed();
            });
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int s = Util.dip2px(context, 70);
            row.addView(iv, new LinearLayout.LayoutParams(s, s));
            GlideUtil.setImag(context, goods.image, iv);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            // The text column starts a seventh of the image side away from the image and takes the
            // free width (weight 1) between the image and the count controls.
            texts.setPadding(s / 7, 0, 0, 0);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            text(texts, 14, R.color.txt_33, goods.name);
            text(texts, 12, R.color.txt_66, goods.specs);
            text(texts, 14, R.color.mainColor, "¥" + goods.price);
            // count is read once per bind, so minus and plus send values based on the count shown;
            // a count that is not a whole number makes parseInt throw NumberFormatException.
            int count = Integer.parseInt(goods.count);
            // Minus never goes below 1: with count "3" it sends OnCheck(j, 2, position), and with
            // "1" it sends nothing. The shown count changes only after the bean changes and the
            // item is bound again.
            text(row, 16, R.color.txt_33, " － ").setOnClickListener(v -> {
                if (count > 1 && onItemClickListener != null)
                    onItemClickListener.OnCheck(index, count - 1, position);
            });
            text(row, 14, R.color.txt_33, goods.count);
            // Plus has no upper bound here; with count "3" it sends OnCheck(j, 4, position).
            text(row, 16, R.color.txt_33, " ＋ ").setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.OnCheck(index, count + 1, position);
            });
            text(row, 13, R.color.txt_66, " 删除").setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.Delate(position, index);
            });
            // The row gets the taps its clickable children (mark, minus, plus, delete) do not
            // take, such as taps on the image or the texts, and reports them as OnDetal(shop,
            // goods).
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.OnDetal(position, index);
            });
        }
    }

    /**
     * Rebinds every block, because one click can change the shop mark and all its goods marks.
     * stateChange is called only after that, so the listener runs once the beans hold the new
     * flags.
     */
    private void changed() {
        notifyDataSetChanged();
        if (onStateChangeListener != null) onStateChangeListener.stateChange();
    }

    /**
     * Builds a horizontal row, centred vertically with equal padding on all sides, appends it to
     * parent and returns it, so callers add its children in left-to-right order.
     */
    private LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int p = Util.dip2px(context, 10);
        row.setPadding(p, p, p, p);
        parent.addView(row);
        return row;
    }

    /**
     * Adds a square check mark with a right margin of half its side before the next child; the
     * caller sets its image.
     */
    private ImageView check(LinearLayout row) {
        ImageView iv = new ImageView(context);
        int s = Util.dip2px(context, 20);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(s, s);
        lp.rightMargin = s / 2;
        row.addView(iv, lp);
        return iv;
    }

    /**
     * Appends a TextView to ll, with its size in sp (setTextSize's default unit) and the colour
     * resource resolved now, and returns it so a click handler can be attached.
     */
    private TextView text(LinearLayout ll, int sp, int color, String s) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(context.getResources().getColor(color));
        tv.setText(s);
        ll.addView(tv);
        return tv;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Filled by onCreateViewHolder: imShop and tvShopName belong to the shop row, and goods is the
     * column rebuilt on each bind.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView imShop;
        TextView tvShopName;
        LinearLayout goods;

        public MyHolder(LinearLayout v) {
            super(v);
        }
    }

    /**
     * Each method is called only when a listener is set; the indexes are positions in list and in
     * the shop's cartList at bind time.
     */
    public interface OnItemClickListener {
        /**
         * position is the shop, secondPosition the goods in it.
         */
        void OnDetal(int position, int secondPosition);

        /**
         * A count change: the goods index, the new count, then the shop index.
         */
        void OnCheck(int firstPosition, int position, int pos3);

        /**
         * firstPosition is the shop, position the goods in it.
         */
        void Delate(int firstPosition, int position);

        /**
         * Called from a tap on the shop name, with the shop's index.
         */
        void dianpu(int position);
    }

    /**
     * Called after any check-mark change, once the beans already hold the new flags.
     */
    public interface OnStateChangeListener {
        void stateChange();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }
}
