/*
 * Renders a customer-service chat as a RecyclerView list, with one item_kefu row for each
 * DataListBean message. On each bind, the message's fromId is compared with a string read through
 * SharePrefUtil. A match draws the message on the right; any other sender draws it on the left.
 * msgType then picks the content. "2" fills a commodity card from extras, "0" shows content as
 * text, and "1" loads content as an image URL through Glide. Taps on the card or on either image
 * are passed to the OnItemClickListener given to setOnItemClickListener, which must be set before
 * a bound row can be tapped.
 */
package com.mj6789.lxkj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyHolder> {
    /**
     * Messages in display order. The constructor keeps the caller's list object, so later changes
     * to it show up once the caller notifies the adapter.
     */
    private List<DataListBean> list;
    private Context context;
    /**
     * A new TagAdapter is built on every bind of a card row, so this field only holds the one from
     * the card bound last.
     */
    private TagAdapter<String> adapter;
    private List<String> item_list = new ArrayList<>();
    private static final String TAG = "ShopAdapter";
    /**
     * Receives card and image taps. It stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;
    private String text;

    public ChatAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Every message uses the same layout, so viewType is ignored. onBindViewHolder shows or hides
     * parts of the layout for each message.
     */
    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        //加载item布局
        View v = LayoutInflater.from(context).inflate(R.layout.item_kefu, parent, false);
        return new MyHolder(v);
    }

    /**
     * Holders are recycled, so each branch sets the visibility of the parts it depends on. Without
     * that, a holder that last showed an image or card would keep showing it when rebound to a
     * text message.
     */
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        //绑定数据
        if (list.get(position).chatDate.equals("")) {
            // An empty chatDate hides the timestamp header. Any other value is shown as it is
            // above the message.
            holder.tv_time.setVisibility(View.GONE);
        } else {
            holder.tv_time.setText(list.get(position).chatDate);
            holder.tv_time.setVisibility(View.VISIBLE);
        }
        // Type "2" is a commodity card. It is filled from extras (image, name, price, totalSales,
        // labels), not from content.
        if (list.get(position).msgType.equals("2")) {
            // When the sender matches the stored string, the message goes on the right with
            // selfAvatar. Otherwise it goes on the left with the sender's avatar and nickname.
            if (list.get(position).fromId.equals(SharePrefUtil.getString(context, "", null))) {//自己
                holder.ll_right.setVisibility(View.VISIBLE);
                holder.llLeft.setVisibility(View.GONE);
                // The card replaces the text bubble, so the text and both image views are hidden
                // here.
                holder.llCommodity.setVisibility(View.VISIBLE);
                holder.tvRight.setVisibility(View.GONE);
                holder.rileftImage.setVisibility(View.GONE);
                holder.riRightImage.setVisibility(View.GONE);
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)).load(list.get(position).selfAvatar).into(holder.imrighticon);
            } else {
                holder.llLeft.setVisibility(View.VISIBLE);
                holder.ll_right.setVisibility(View.GONE);
                holder.llCommodity.setVisibility(View.VISIBLE);
                holder.tvLeft.setVisibility(View.GONE);
                holder.rileftImage.setVisibility(View.GONE);
                // Only messages drawn on the left set a nickname, and it is written to
                // tvRightName.
                holder.tvRightName.setText(list.get(position).nickname);
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)).load(list.get(position).avatar).into(holder.imlefticon);
            }
            // The commodity picture uses imageerror as both placeholder and error image, while
            // avatars fall back to the logo.
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                    .placeholder(R.mipmap.imageerror)
                    .error(R.mipmap.imageerror)).load(list.get(position).extras.image).into(holder.riIcon);
            holder.tvName.setText(list.get(position).extras.name);
            // For example, price 9.90 shows "¥9.90" and totalSales 120 shows "销量：120".
            holder.tvPrice.setText("¥" + list.get(position).extras.price);
            holder.tvSales.setText("销量：" + list.get(position).extras.totalSales);
            // A fresh TagAdapter is made from extras.labels on each bind. Each label becomes an
            // item_tag_adapter TextView, and the inner position parameter shadows the row
            // position.
            adapter = new TagAdapter<String>(list.get(position).extras.labels) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag_adapter,
                            parent, false);
                    tv.setText(o);
                    return tv;
                }
            };

            holder.flow.setAdapter(adapter);

        } else if (list.get(position).msgType.equals("0")) {
            if (list.get(position).fromId.equals(SharePrefUtil.getString(context, "", null))) {//自己
                holder.ll_right.setVisibility(View.VISIBLE);
                holder.llLeft.setVisibility(View.GONE);
                holder.llCommodity.setVisibility(View.GONE);
                holder.tvRight.setText(list.get(position).content);
                holder.riRightImage.setVisibility(View.GONE);
                holder.tvRight.setVisibility(View.VISIBLE);
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)).load(list.get(position).selfAvatar).into(holder.imrighticon);

            } else {
                holder.llLeft.setVisibility(View.VISIBLE);
                holder.ll_right.setVisibility(View.GONE);
                holder.llCommodity.setVisibility(View.GONE);
                holder.tvLeft.setText(list.get(position).content);
                // Hides the left image, which a type "1" bind may have left visible on this
                // recycled holder.
                holder.rileftImage.setVisibility(View.GONE);
                holder.tvLeft.setVisibility(View.VISIBLE);
                holder.tvRightName.setText(list.get(position).nickname);
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)).load(list.get(position).avatar).into(holder.imlefticon);
            }

        } else if (list.get(position).msgType.equals("1")) {
            // Type "1" treats content as an image URL and loads it into the image view for that
            // side. The text view and the card are hidden.
            if (list.get(position).fromId.equals(SharePrefUtil.getString(context, "", ""))) {
                holder.ll_right.setVisibility(View.VISIBLE);
                holder.llLeft.setVisibility(View.GONE);
                holder.tvRight.setVisibility(View.GONE);
                holder.llCommodity.setVisibility(View.GONE);
                holder.riRightImage.setVisibility(View.VISIBLE);
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)).load(list.get(position).selfAvatar).into(holder.imrighticon);
                // The picture itself is loaded from content, with the logo as placeholder and
                // error image.
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)).load(list.get(position).content).into(holder.riRightImage);

            } else {
                holder.llLeft.setVisibility(View.VISIBLE);
                holder.ll_right.setVisibility(View.GONE);
                holder.tvLeft.setVisibility(View.GONE);
                holder.llCommodity.setVisibility(View.GONE);
                holder.rileftImage.setVisibility(View.VISIBLE);
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)).load(list.get(position).avatar).into(holder.imlefticon);
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)).load(list.get(position).content).into(holder.rileftImage);
            }

        }
        // Listeners are attached on every bind, whatever the type. The card and image views are
        // GONE on rows that do not use them, so taps only come from rows of the matching type.
        holder.llCommodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id of the commodity the card shows.
                onItemClickListener.OnItemClickListener(list.get(position).extras.id);

            }
        });
        // A tap on either image reports the row position and content, which on type "1" rows is
        // the picture's URL.
        holder.rileftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnBigClickListener(position, list.get(position).content);
            }
        });
        holder.riRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnBigClickListener(position, list.get(position).content);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the item_kefu views by id once per holder, so binds can reuse them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        RecyclerView recycle;
        LinearLayout ll_right;
        LinearLayout llLeft;
        TextView tvLeft;
        TextView tvRight;
        TextView tv_time;
        RoundedImageView imrighticon;
        RoundedImageView imlefticon;
        RoundedImageView riIcon;
        TextView tvName;
        TextView tvSales;
        TagFlowLayout flow;
        LinearLayout llCommodity;
        TextView tvPrice;
        TextView tvRightName;
        RoundedImageView rileftImage;
        RoundedImageView riRightImage;


        public MyHolder(View v) {
            super(v);
            recycle = (RecyclerView) v.findViewById(R.id.recycle);
            ll_right = (LinearLayout) v.findViewById(R.id.ll_right);
            llLeft = (LinearLayout) v.findViewById(R.id.llLeft);
            tvLeft = (TextView) v.findViewById(R.id.tvLeft);
            tvRight = (TextView) v.findViewById(R.id.tvRight);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            imrighticon = (RoundedImageView) v.findViewById(R.id.imrighticon);
            imlefticon = (RoundedImageView) v.findViewById(R.id.imlefticon);
            riIcon = (RoundedImageView) v.findViewById(R.id.riIcon);
            tvName = (TextView) v.findViewById(R.id.tvName);
            tvSales = (TextView) v.findViewById(R.id.tvSales);
            flow = (TagFlowLayout) v.findViewById(R.id.flow);
            llCommodity = (LinearLayout) v.findViewById(R.id.llCommodity);
            tvPrice = (TextView) v.findViewById(R.id.tvPrice);
            tvRightName = (TextView) v.findViewById(R.id.tvRightName);
            rileftImage = (RoundedImageView) v.findViewById(R.id.rileftImage);
            riRightImage = (RoundedImageView) v.findViewById(R.id.riRightImage);
        }
    }

    /**
     * Callbacks to the host. OnItemClickListener gets the commodity id of a tapped card.
     * OnBigClickListener gets the row position and content of a tapped image.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(String tag);

        void OnBigClickListener(int tag, String url);
    }

    /**
     * Replaces any earlier listener. The click handlers read this field when a tap happens, so the
     * latest listener is the one used.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }


}
