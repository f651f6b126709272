/*
 * Turns a list of order records into RecyclerView rows showing order number, order time, goods
 * name, item count, paid amount and a goods image, plus a status label and a set of action buttons
 * picked from the record's status strings. onCreateViewHolder inflates a row, and the ViewHolder
 * gets its views through ButterKnife. onBindViewHolder fills the text, chooses the label and which
 * buttons are visible, loads the image with Glide and, when a listener is registered, routes row
 * and button clicks to it. Each click reports the position, the clicked view and six record
 * fields, so the caller tells actions apart by the view.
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
 * Every row is drawn from the one layout item_kuaidi_layout, and the adapter keeps no per-row
 * state beyond what it writes into each holder during a bind.
 */
public class KuaiDiOrderListAdapter extends RecyclerView.Adapter<KuaiDiOrderListAdapter.ViewHolder> {

    /**
     * Used only to start the Glide image load for each row.
     */
    private final Context mContext;
    /**
     * The very list object the caller passed, not a copy, so the caller's later edits are what the
     * next bind or click reads. It may be null, which getItemCount turns into an empty list.
     */
    private final List<CuiDataListBean> mData;

    /**
     * Stores both references as given, without checks; data may be null, but context is used on
     * every bind.
     */
    public KuaiDiOrderListAdapter(Context context, List<CuiDataListBean> data) {
        this.mContext = context;
        this.mData = data;

    }

    /**
     * viewType is not consulted, since every row uses the same layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the root element's layout parameters be resolved. The ViewHolder constructor binds
        // its views at once, so the layout must hold every bound id.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_kuaidi_layout, parent, false));
    }

    /**
     * Runs for new and recycled holders alike, so a visual property is only reliable if every path
     * sets it. Where no case matches, tv4, tv30Min, the bar and the buttons keep whatever an
     * earlier row bound to this holder left. The steps are fixed text, then status label and
     * visibility, then the image, then click wiring. Each field is fetched with
     * mData.get(position) each time it is needed rather than once.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Concatenation turns a null field into the text null rather than throwing. The prefix
        // labels the value as the order number.
        holder.tv1.setText("订单编号: " + mData.get(position).orderNo);
        // Prefixed as the order time; placeDate is shown as it arrives, with no formatting, and
        // goodsName on the next line has no prefix at all.
        holder.tv2.setText("下单时间: " + mData.get(position).placeDate);
        holder.tv3.setText(mData.get(position).goodsName);
        // Wraps goodsCount as a total item count, so a goodsCount of 3 reads 共计3件商品.
        holder.tv5.setText("共计" + mData.get(position).goodsCount + "件商品");
        // Shown after a yuan sign; realAmount is a string, the same value later passed to the
        // click callback, and is not reformatted.
        holder.tv6.setText("¥ " + mData.get(position).realAmount);

        // Top-level split: refund "1" uses the two refund tables keyed by received and
        // refundStatus, refund "0" uses the plain order table keyed by orderStatus, and any other
        // refund value sets no label or visibility. refund must be non-null, as must received when
        // refund is "1", since equals is called on them. Trace: refund "1", received "1",
        // refundStatus "13", orderStatus "9" gives the completed label with only tvButton5
        // visible.
        if (mData.get(position).refund.equals("1")) {
            // The received "1" and received "0" tables agree except at refundStatus 2, 4 and 5 and
            // for the abnormal orderStatus group under 7 and 13. A received value other than "1"
            // or "0" matches neither branch and sets nothing.
            if (mData.get(position).received.equals("1")) {
                // A String switch throws NullPointerException on a null refundStatus. A value with
                // no case, such as "0", leaves the label and buttons as they were.
                switch (mData.get(position).refundStatus) {
                    // Processing: the bar shows tvButton6 alone, with tv30Min and every other
                    // button hidden.
                    case "1":
                        switch (mData.get(position).received) {
                            case "0":
                                holder.tv4.setText("退款处理中");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.GONE);
                                holder.tvButton6.setVisibility(View.VISIBLE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            case "1":
                                holder.tv4.setText("退货处理中");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.GONE);
                                holder.tvButton6.setVisibility(View.VISIBLE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                        }
                        // Ends the outer case; without this break, control would fall into case
                        // "2" and overwrite the label and buttons just set.
                        break;
                    // Return approved and waiting to be sent back, with tvButton6 only. The
                    // received "0" table shows refund succeeded for this status instead.
                    case "2":
                        holder.tv4.setText("同意退货待寄出");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Merchant refused the refund: tvButton4 and tvButton6.
                    case "3":
                        holder.tv4.setText("商家拒绝退款");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Goods sent back and awaiting sign-off, with tvButton6 only. The received "0"
                    // table shows refunding here, with tvButton2 as well.
                    case "4":
                        holder.tv4.setText("已退回，待签收");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Goods returned and awaiting receipt; same buttons as 4.
                    case "5":
                        holder.tv4.setText("已退货，待收货");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Refund succeeded, with tvButton4 and tvButton6; statuses 11 and 12 below
                    // show exactly the same.
                    case "6":
                        holder.tv4.setText("退款成功");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Statuses 7 and 13 share this block and hand over to orderStatus, showing the
                    // normal order states with a smaller button set than the unrefunded table. For
                    // example, orderStatus "6" shows tvButton3 here but tvButton2 and tvButton3
                    // there. orderStatus must be non-null, and values without a case, such as "4"
                    // or "5", set nothing.
                    case "7":
                    case "13":
                        switch (mData.get(position).orderStatus) {
                            // Awaiting shipment: allButtonView and every button are hidden.
                            case "3":
                                holder.tv4.setText("待发货");
                                holder.allButtonView.setVisibility(View.GONE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.GONE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // Awaiting receipt: only tvButton3.
                            case "6":
                                holder.tv4.setText("待收货");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.VISIBLE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.GONE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // Completed: only tvButton5.
                            case "9":
                                holder.tv4.setText("已完成");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // Reviewed: only tvButton4.
                            case "10":
                                holder.tv4.setText("已评价");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.VISIBLE);
                                holder.tvButton5.setVisibility(View.GONE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // These six order states share one block, labelled as an abnormal
                            // order, with the bar and all buttons hidden. The received "0" table
                            // sets an empty label for the same values.
                            case "1":
                            case "2":
                            case "8":
                            case "11":
                            case "12":
                            case "7":
                                holder.tv4.setText("此订单异常");
                                holder.allButtonView.setVisibility(View.GONE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.GONE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                        }
                        // Without this break, the orderStatus result would be overwritten by case
                        // "8".
                        break;
                    // Customer service has stepped in: tvButton6 only.
                    case "8":
                        holder.tv4.setText("客服已介入");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Refund succeeded but, unlike 6, 11 and 12, without tvButton4.
                    case "9":
                        holder.tv4.setText("退款成功");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Refund failed: tvButton4 and tvButton6.
                    case "10":
                        holder.tv4.setText("退款失败");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Same label and buttons as 6.
                    case "11":
                        holder.tv4.setText("退款成功");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Same label and buttons as 6 and 11.
                    case "12":
                        holder.tv4.setText("退款成功");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                }
            } else if (mData.get(position).received.equals("0")) {
                switch (mData.get(position).refundStatus) {
                    // The label is set first and one visibility block follows, so both label
                    // variants end with tvButton6 alone.
                    case "1":
                        switch (mData.get(position).received) {
                            case "0":
                                holder.tv4.setText("退款处理中");
                                break;
                            case "1":
                                holder.tv4.setText("退货处理中");
                                break;
                        }
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Here status 2 reads refund succeeded, with tvButton6 only.
                    case "2":
                        holder.tv4.setText("退款成功");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Merchant refused: the same tvButton4 and tvButton6 as the received table.
                    case "3":
                        holder.tv4.setText("商家拒绝退款");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Statuses 4 and 5 fall through to one block: the refunding label, and the
                    // only place in either refund table where tvButton2 is shown.
                    case "4":
                    case "5":
                        holder.tv4.setText("退款中");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.VISIBLE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Refund succeeded: tvButton4 and tvButton6.
                    case "6":
                        holder.tv4.setText("退款成功");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Same orderStatus hand-over as in the received table, with identical buttons;
                    // only the abnormal group differs.
                    case "7":
                    case "13":
                        switch (mData.get(position).orderStatus) {
                            case "3":
                                holder.tv4.setText("待发货");
                                holder.allButtonView.setVisibility(View.GONE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.GONE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // Awaiting receipt: tvButton3 only.
                            case "6":
                                holder.tv4.setText("待收货");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.VISIBLE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.GONE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // Completed: tvButton5 only.
                            case "9":
                                holder.tv4.setText("已完成");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // Reviewed: tvButton4 only.
                            case "10":
                                holder.tv4.setText("已评价");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.VISIBLE);
                                holder.tvButton5.setVisibility(View.GONE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // Empty status text with nothing shown, in contrast to the
                            // abnormal-order label in the received table.
                            case "1":
                            case "2":
                            case "8":
                            case "11":
                            case "12":
                            case "7":
                                holder.tv4.setText("");
                                holder.allButtonView.setVisibility(View.GONE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.GONE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                        }
                        // Keeps case "8" from running after the orderStatus result.
                        break;
                    // Customer service has stepped in: tvButton6 only.
                    case "8":
                        holder.tv4.setText("客服已介入");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Refund succeeded with tvButton6 only, as in the received table.
                    case "9":
                        holder.tv4.setText("退款成功");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Refund failed: tvButton4 and tvButton6.
                    case "10":
                        holder.tv4.setText("退款失败");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    case "11":
                        if (mData.get(position).received.equals("0")) {
                            holder.tv4.setText("退款成功");
                        } else {
                            holder.tv4.setText("待退货");
                        }
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Same label and buttons as 6.
                    case "12":
                        holder.tv4.setText("退款成功");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.GONE);
                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton5.setVisibility(View.GONE);
                        holder.tvButton6.setVisibility(View.VISIBLE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                }
            }

            //退款
        } else if (mData.get(position).refund.equals("0")) {
            //未退款订单
            switch (mData.get(position).orderStatus) {
                // The unrefunded table matches orderStatus against the letters A to C as well as
                // numbers. A means refunding, with tvButton6 only. A null orderStatus throws, and
                // values without a case, such as "4", "5" or "7", set nothing.
                case "A":
                    holder.tv4.setText("退款中");
                    holder.allButtonView.setVisibility(View.VISIBLE);
                    holder.tv30Min.setVisibility(View.GONE);
                    holder.tvButton1.setVisibility(View.GONE);
                    holder.tvButton2.setVisibility(View.GONE);
                    holder.tvButton3.setVisibility(View.GONE);
                    holder.tvButton4.setVisibility(View.GONE);
                    holder.tvButton5.setVisibility(View.GONE);
                    holder.tvButton6.setVisibility(View.VISIBLE);
                    holder.tvButton7.setVisibility(View.GONE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
                // Refunded: tvButton4 and tvButton6.
                case "B":
                    holder.tv4.setText("已退款");
                    holder.allButtonView.setVisibility(View.VISIBLE);
                    holder.tv30Min.setVisibility(View.GONE);
                    holder.tvButton1.setVisibility(View.GONE);
                    holder.tvButton2.setVisibility(View.GONE);
                    holder.tvButton3.setVisibility(View.GONE);
                    holder.tvButton4.setVisibility(View.VISIBLE);
                    holder.tvButton5.setVisibility(View.GONE);
                    holder.tvButton6.setVisibility(View.VISIBLE);
                    holder.tvButton7.setVisibility(View.GONE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
                // Merchant rejected: same buttons as B.
                case "C":
                    holder.tv4.setText("商家已拒绝");
                    holder.allButtonView.setVisibility(View.VISIBLE);
                    holder.tv30Min.setVisibility(View.GONE);
                    holder.tvButton1.setVisibility(View.GONE);
                    holder.tvButton2.setVisibility(View.GONE);
                    holder.tvButton3.setVisibility(View.GONE);
                    holder.tvButton4.setVisibility(View.VISIBLE);
                    holder.tvButton5.setVisibility(View.GONE);
                    holder.tvButton6.setVisibility(View.VISIBLE);
                    holder.tvButton7.setVisibility(View.GONE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
                // Cancelled: tvButton4 only.
                case "12":
                    holder.tv4.setText("已取消");
                    holder.allButtonView.setVisibility(View.VISIBLE);
                    holder.tv30Min.setVisibility(View.GONE);
                    holder.tvButton1.setVisibility(View.GONE);
                    holder.tvButton2.setVisibility(View.GONE);
                    holder.tvButton3.setVisibility(View.GONE);
                    holder.tvButton4.setVisibility(View.VISIBLE);
                    holder.tvButton5.setVisibility(View.GONE);
                    holder.tvButton6.setVisibility(View.GONE);
                    holder.tvButton7.setVisibility(View.GONE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
                // Awaiting payment is the only state in this method that shows tv30Min or
                // tvButton1. Trace: refund "0", orderStatus "1" gives a visible bar with exactly
                // tv30Min, tvButton1 and tvButton7.
                case "1":
                    holder.tv4.setText("待支付");
                    holder.allButtonView.setVisibility(View.VISIBLE);
                    holder.tv30Min.setVisibility(View.VISIBLE);
                    holder.tvButton1.setVisibility(View.VISIBLE);
                    holder.tvButton2.setVisibility(View.GONE);
                    holder.tvButton3.setVisibility(View.GONE);
                    holder.tvButton4.setVisibility(View.GONE);
                    holder.tvButton5.setVisibility(View.GONE);
                    holder.tvButton6.setVisibility(View.GONE);
                    holder.tvButton7.setVisibility(View.VISIBLE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
                // Awaiting acceptance: tvButton7 only. States 1 and 2 are the only ones that show
                // tvButton7.
                case "2":
                    holder.tv4.setText("待接单");
                    holder.allButtonView.setVisibility(View.VISIBLE);
                    holder.tv30Min.setVisibility(View.GONE);
                    holder.tvButton1.setVisibility(View.GONE);
                    holder.tvButton2.setVisibility(View.GONE);
                    holder.tvButton3.setVisibility(View.GONE);
                    holder.tvButton4.setVisibility(View.GONE);
                    holder.tvButton5.setVisibility(View.GONE);
                    holder.tvButton6.setVisibility(View.GONE);
                    holder.tvButton7.setVisibility(View.VISIBLE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
                // Awaiting shipment, like awaiting pickup under 8, hides the bar and every button.
                case "3":
                    holder.tv4.setText("待发货");
                    holder.allButtonView.setVisibility(View.GONE);
                    holder.tv30Min.setVisibility(View.GONE);
                    holder.tvButton1.setVisibility(View.GONE);
                    holder.tvButton2.setVisibility(View.GONE);
                    holder.tvButton3.setVisibility(View.GONE);
                    holder.tvButton4.setVisibility(View.GONE);
                    holder.tvButton5.setVisibility(View.GONE);
                    holder.tvButton6.setVisibility(View.GONE);
                    holder.tvButton7.setVisibility(View.GONE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
                case "8":
                    holder.tv4.setText("待提货");
                    holder.allButtonView.setVisibility(View.GONE);
                    holder.tv30Min.setVisibility(View.GONE);
                    holder.tvButton1.setVisibility(View.GONE);
                    holder.tvButton2.setVisibility(View.GONE);
                    holder.tvButton3.setVisibility(View.GONE);
                    holder.tvButton4.setVisibility(View.GONE);
                    holder.tvButton5.setVisibility(View.GONE);
                    holder.tvButton6.setVisibility(View.GONE);
                    holder.tvButton7.setVisibility(View.GONE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
                // Awaiting receipt: tvButton2 and tvButton3, one more button than the refund
                // tables show for the same orderStatus.
                case "6":
                    holder.tv4.setText("待收货");
                    holder.allButtonView.setVisibility(View.VISIBLE);
                    holder.tv30Min.setVisibility(View.GONE);
                    holder.tvButton1.setVisibility(View.GONE);
                    holder.tvButton2.setVisibility(View.VISIBLE);
                    holder.tvButton3.setVisibility(View.VISIBLE);
                    holder.tvButton4.setVisibility(View.GONE);
                    holder.tvButton5.setVisibility(View.GONE);
                    holder.tvButton6.setVisibility(View.GONE);
                    holder.tvButton7.setVisibility(View.GONE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
                // Completed: tvButton2 and tvButton5.
                case "9":
                    holder.tv4.setText("已完成");
                    holder.allButtonView.setVisibility(View.VISIBLE);
                    holder.tv30Min.setVisibility(View.GONE);
                    holder.tvButton1.setVisibility(View.GONE);
                    holder.tvButton2.setVisibility(View.VISIBLE);
                    holder.tvButton3.setVisibility(View.GONE);
                    holder.tvButton4.setVisibility(View.GONE);
                    holder.tvButton5.setVisibility(View.VISIBLE);
                    holder.tvButton6.setVisibility(View.GONE);
                    holder.tvButton7.setVisibility(View.GONE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
                // Reviewed: tvButton4 only.
                case "10":
                    holder.tv4.setText("已评价");
                    holder.allButtonView.setVisibility(View.VISIBLE);
                    holder.tv30Min.setVisibility(View.GONE);
                    holder.tvButton1.setVisibility(View.GONE);
                    holder.tvButton2.setVisibility(View.GONE);
                    holder.tvButton3.setVisibility(View.GONE);
                    holder.tvButton4.setVisibility(View.VISIBLE);
                    holder.tvButton5.setVisibility(View.GONE);
                    holder.tvButton6.setVisibility(View.GONE);
                    holder.tvButton7.setVisibility(View.GONE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
                // Merchant declined the order: tvButton4 only, the same layout as 10 and 12.
                case "11":
                    holder.tv4.setText("商家拒单");
                    holder.allButtonView.setVisibility(View.VISIBLE);
                    holder.tv30Min.setVisibility(View.GONE);
                    holder.tvButton1.setVisibility(View.GONE);
                    holder.tvButton2.setVisibility(View.GONE);
                    holder.tvButton3.setVisibility(View.GONE);
                    holder.tvButton4.setVisibility(View.VISIBLE);
                    holder.tvButton5.setVisibility(View.GONE);
                    holder.tvButton6.setVisibility(View.GONE);
                    holder.tvButton7.setVisibility(View.GONE);
                    holder.tvButton8.setVisibility(View.GONE);
                    break;
            }
        }
        // Runs after the status switches, whatever they matched. applyDefaultRequestOptions sets
        // the defaults of the request manager Glide returns for mContext, so the placeholder and
        // error image apply to this load and to later loads through it. The placeholder shows
        // while goodsImage loads and the error image shows when it fails; since no fallback is
        // set, the error image also shows when goodsImage is null.
        Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror))
                .load(mData.get(position).goodsImage)
                .into(holder.imageLogo);
        // 判断是否设置了监听器
        if (onItemClickListener != null) {
            // 为ItemView设置监听器
            holder.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value this bind received, captured by the listener, while
                    // the record fields are read from mData only when the click happens. The
                    // callback receives them by position in the argument list, so the interface's
                    // parameter names do not describe them.
                    onItemClickListener.OnItemClickListener(position, holder.llView,
                            mData.get(position).id, mData.get(position).orderStatus,
                            mData.get(position).logisticsName, mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo, mData.get(position).realAmount);
                }

            });
            // All eight buttons get the same callback, differing only in the view passed, and get
            // it whether or not they are visible; the caller tells actions apart by comparing that
            // view. tvButton1 is shown only for awaiting payment, so its clicks arrive with
            // orderStatus "1".
            holder.tvButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton1,
                            mData.get(position).id, mData.get(position).orderStatus,
                            mData.get(position).logisticsName, mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo, mData.get(position).realAmount);
                }

            });
            // tvButton2 is shown for unrefunded orders in states 6 and 9 and for not-received
            // refunds at refundStatus 4 or 5, so orderStatus alone does not reveal which of these
            // rows was tapped.
            holder.tvButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton2,
                            mData.get(position).id, mData.get(position).orderStatus,
                            mData.get(position).logisticsName, mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo, mData.get(position).realAmount);
                }

            });
            // tvButton3 is shown only in awaiting-receipt rows, so its callbacks carry orderStatus
            // "6".
            holder.tvButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton3,
                            mData.get(position).id, mData.get(position).orderStatus,
                            mData.get(position).logisticsName, mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo, mData.get(position).realAmount);
                }
            });
            holder.tvButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton4,
                            mData.get(position).id, mData.get(position).orderStatus,
                            mData.get(position).logisticsName, mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo, mData.get(position).realAmount);
                }
            });
            // tvButton5 is shown only in completed rows, so its callbacks carry orderStatus "9".
            holder.tvButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton5,
                            mData.get(position).id, mData.get(position).orderStatus,
                            mData.get(position).logisticsName, mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo, mData.get(position).realAmount);
                }
            });
            holder.tvButton6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton6,
                            mData.get(position).id, mData.get(position).orderStatus,
                            mData.get(position).logisticsName, mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo, mData.get(position).realAmount);
                }
            });
            // tvButton7 is shown only for unrefunded orders in states 1 and 2.
            holder.tvButton7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton7,
                            mData.get(position).id, mData.get(position).orderStatus,
                            mData.get(position).logisticsName, mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo, mData.get(position).realAmount);
                }
            });
            holder.tvButton8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton8,
                            mData.get(position).id, mData.get(position).orderStatus,
                            mData.get(position).logisticsName, mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo, mData.get(position).realAmount);
                }
            });
        }
    }

    /**
     * The click handlers read this field when clicked, not when attached. Replacing the listener
     * therefore redirects rows already wired, and setting it to null afterwards makes those clicks
     * throw NullPointerException.
     */
    private KuaiDiOrderListAdapter.OnItemClickListener onItemClickListener;

    /**
     * Arguments arrive in this order: position, the clicked view (llView or one of tvButton1 to
     * tvButton8), then the record's id, orderStatus, logisticsName, logisticsCode, logisticsNo and
     * realAmount. cartId receives id, id receives orderStatus, name receives logisticsName, phone
     * receives logisticsCode, address receives logisticsNo and url receives realAmount. refund,
     * received and refundStatus are not passed.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, View view, String cartId,
                                 String id, String name, String phone, String address,
                                 String url);
    }

    /**
     * Only binds made after this call attach click handlers; rows already on screen get them when
     * next bound. While no listener is set, a recycled holder keeps the handlers from its earlier
     * bind, still carrying that bind's position.
     */
    public void setOnItemClickListener(KuaiDiOrderListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder never reads from it.
     */
    @Override
    public int getItemCount() {

        return mData == null ? 0 : mData.size();

    }

    /**
     * An inner, non-static class, so each holder references its adapter. Its fields are not
     * private because the ButterKnife-generated binding class assigns them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.imageLogo)
        RoundedImageView imageLogo;
        @BindView(R.id.tv3)
        TextView tv3;
        /**
         * Status label; its text comes only from the status switches in onBindViewHolder.
         */
        @BindView(R.id.tv4)
        TextView tv4;
        @BindView(R.id.tv5)
        TextView tv5;
        @BindView(R.id.tv6)
        TextView tv6;
        /**
         * Shown only for an unrefunded order with orderStatus "1", and hidden by every other
         * matched case.
         */
        @BindView(R.id.tv30Min)
        TextView tv30Min;
        @BindView(R.id.tvButton1)
        TextView tvButton1;
        @BindView(R.id.tvButton2)
        TextView tvButton2;
        @BindView(R.id.tvButton3)
        TextView tvButton3;
        @BindView(R.id.tvButton4)
        TextView tvButton4;
        @BindView(R.id.tvButton5)
        TextView tvButton5;
        @BindView(R.id.tvButton6)
        TextView tvButton6;
        @BindView(R.id.tvButton7)
        TextView tvButton7;
        @BindView(R.id.tvButton8)
        TextView tvButton8;
        /**
         * Hidden for awaiting shipment, awaiting pickup and the orderStatus groups labelled
         * abnormal or left blank; every other matched case shows it.
         */
        @BindView(R.id.allButtonView)
        RelativeLayout allButtonView;
        /**
         * The row's clickable area; a tap here reaches the listener with llView as the view.
         */
        @BindView(R.id.llView)
        LinearLayout llView;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from view and throws if an id is absent or of another
            // type, so a holder is fully bound before onBindViewHolder uses it.
            ButterKnife.bind(this, view);
        }


    }
}
