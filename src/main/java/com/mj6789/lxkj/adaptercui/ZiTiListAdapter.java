/*
 * Binds a list of CuiDataListBean orders into RecyclerView rows inflated from item_ziti_layout,
 * one row per element. onCreateViewHolder inflates a row, and the ViewHolder constructor has
 * ButterKnife fill its view fields. onBindViewHolder then writes the order's fixed texts and picks
 * a status label and a set of visible action views from the string codes refund, received,
 * refundStatus and orderStatus. It finally wires click handlers. Clicks on the row and on the
 * eight action views all go to one OnItemClickListener, and the clicked View is the only argument
 * that differs between them.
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
 * 自提订单
 */
public class ZiTiListAdapter extends RecyclerView.Adapter<ZiTiListAdapter.ViewHolder> {
    /**
     * Used only as the Glide request context in onBindViewHolder; inflation takes its context from
     * the parent ViewGroup instead.
     */
    private final Context mContext;
    /**
     * This is the caller's list itself, not a copy, so later changes to it appear once the caller
     * notifies the adapter. Every bind and every click reads the element at a position from it. It
     * may be null, in which case getItemCount reports zero rows and no bind happens.
     */
    private final List<CuiDataListBean> mData;

    /**
     * Stores both arguments as given, with no copying or checks.
     */
    public ZiTiListAdapter(Context context, List<CuiDataListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    /**
     * Every row uses item_ziti_layout, because the view-type argument is not read. The parent is
     * passed only for layout params, with attachToRoot false, because RecyclerView attaches the
     * row itself. Attaching here would make inflate hand back the parent instead of the row.
     */
    @Override
    public ZiTiListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ZiTiListAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ziti_layout, viewGroup, false));
    }

    /**
     * Runs for every row that is shown or reused. Any view it changes must be set on each call, or
     * values from another order stay on the recycled holder. Work goes in three steps: image and
     * fixed texts first, then the tv4 label with the visibility of allButtonView, tv30Min and
     * tvButton1 to tvButton8 chosen by nested string switches, and then click handlers.
     */
    @Override
    public void onBindViewHolder(final ZiTiListAdapter.ViewHolder holder, final int position) {
        // Placeholder and error image are the same mipmap, so that image shows while goodsImage
        // loads and when it fails. Calling into on an ImageView clears Glide's earlier request for
        // that view, so a recycled row does not keep loading the previous order's picture.
        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(mData.get(position).goodsImage).into(holder.imageLogo);
        // Concatenation turns a null orderNo or placeDate into the text null after the prefix,
        // rather than throwing. The prefixes read order number and order time.
        holder.tv1.setText("订单编号: " + mData.get(position).orderNo);
        holder.tv2.setText("下单时间: " + mData.get(position).placeDate);
        // goodsName is set without a prefix; TextView.setText with null shows empty text.
        holder.tv3.setText(mData.get(position).goodsName);
        // Example: a goodsCount of 3 gives 共计3件商品, meaning three items in total.
        holder.tv5.setText("共计" + mData.get(position).goodsCount + "件商品");
        // realAmount is shown exactly as stored, after a yen sign and a space; for example, 12.50
        // becomes ¥ 12.50. No rounding or number formatting happens here.
        holder.tv6.setText("¥ " + mData.get(position).realAmount);
        // refund picks the branch. "0" reads only orderStatus. "1" reads received and
        // refundStatus, and for some refund states also orderStatus. A null refund throws
        // NullPointerException, as any switch on a null String does. Any other value sets neither
        // tv4 nor a visibility, so the recycled holder keeps what its previous order set. Example:
        // refund "0" with orderStatus "1" shows 待付款 with tv30Min, tvButton1 and tvButton7 visible.
        switch (mData.get(position).refund) {
            case "0":

                // Each case here sets tv4 and all ten visibility flags, so moving a holder between
                // these statuses leaves nothing behind. An orderStatus with no case changes none
                // of them, and a null orderStatus throws NullPointerException.
                switch (mData.get(position).orderStatus) {
                    // Labelled awaiting payment. This is the only place in the adapter that shows
                    // tv30Min and tvButton1; tvButton7 shows with them.
                    case "1":
                        holder.tv4.setText("待付款");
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
                    // Labelled awaiting acceptance. Same as "1" but without tv30Min and tvButton1,
                    // which leaves tvButton7 as the only action view.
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
                    // Labelled awaiting shipment. allButtonView and every action view are GONE, so
                    // none of them take up space. The refund branch treats orderStatus "3" the
                    // same way.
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
                    // Labelled awaiting receipt. The child flags match case "7", but allButtonView
                    // is GONE here. It is VISIBLE for "7" and for orderStatus "6" in the refund
                    // branch.
                    case "6":
                        holder.tv4.setText("待收货");
                        holder.allButtonView.setVisibility(View.GONE);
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
                    // Labelled as awaiting receipt by the group leader, with allButtonView and
                    // tvButton6 visible. The refund branch uses the plain awaiting-receipt label
                    // for this code.
                    case "7":
                        holder.tv4.setText("团长待收货");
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
                    // Labelled awaiting pickup, with tvButton2 and tvButton6 visible. tvButton2 is
                    // shown only for orderStatus "8", both here and in the refund branch.
                    case "8":
                        holder.tv4.setText("待提货");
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
                    // Labelled completed, with tvButton4 alone. tvButton4 is shown only for
                    // orderStatus "9", in every branch.
                    case "9":
                        holder.tv4.setText("已完成");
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
                    // Letter codes are matched as exact strings, so lowercase "a" has no case. "A"
                    // is labelled refunding and shows tvButton5 alone. The orderStatus switch in
                    // the refund branch has no case for "A", "B" or "C".
                    case "A":
                        holder.tv4.setText("退款中");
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
                    // Labelled refunded, with tvButton3 and tvButton5 visible. Case "C" below sets
                    // the same views and differs only in its label.
                    case "B":
                        holder.tv4.setText("已退款");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.VISIBLE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.VISIBLE);
                        holder.tvButton6.setVisibility(View.GONE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Labelled merchant refused, with visibility identical to "B".
                    case "C":
                        holder.tv4.setText("商家已拒绝");
                        holder.allButtonView.setVisibility(View.VISIBLE);
                        holder.tv30Min.setVisibility(View.GONE);
                        holder.tvButton1.setVisibility(View.GONE);
                        holder.tvButton2.setVisibility(View.GONE);
                        holder.tvButton3.setVisibility(View.VISIBLE);
                        holder.tvButton4.setVisibility(View.GONE);
                        holder.tvButton5.setVisibility(View.VISIBLE);
                        holder.tvButton6.setVisibility(View.GONE);
                        holder.tvButton7.setVisibility(View.GONE);
                        holder.tvButton8.setVisibility(View.GONE);
                        break;
                    // Labelled reviewed, with tvButton3 alone. Cases "11" and "12" produce the
                    // same visibility under different labels.
                    case "10":
                        holder.tv4.setText("已评价");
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
                    // Labelled merchant rejected the order, with the same views as "10".
                    case "11":
                        holder.tv4.setText("商家拒单");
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
                    // Labelled cancelled, with the same views as "10". The refund branch instead
                    // shows orderStatus "11" and "12" as an abnormal status with everything
                    // hidden.
                    case "12":
                        holder.tv4.setText("已取消");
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
                }

                // Ends the refund "0" branch. Without it, execution would fall through into case
                // "1" and overwrite tv4 and the flags from the refund tables.
                break;
            // In the refund branch, received chooses between two refundStatus tables. refundStatus
            // "7", "10" and "13" hand the decision back to orderStatus.
            case "1":
                // Read once into a local because both received branches switch on it. A null
                // refundStatus throws NullPointerException as soon as a received case reaches its
                // switch.
                String refundStatus = mData.get(position).refundStatus;
                // Only "0" and "1" have cases. Any other received value, like an unmatched refund
                // value, leaves tv4 and every visibility flag untouched. A null value throws
                // NullPointerException.
                switch (mData.get(position).received) {
                    case "0":
                        // not yet received: refund only
                        switch (refundStatus) {
                            // Labelled refund being processed, with tvButton5 alone.
                            case "1":
                                holder.tv4.setText("退款处理中");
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
                            // Labelled refund succeeded, with tvButton5 and tvButton8 visible.
                            // tvButton8 is shown only for refundStatus "2", in this branch and in
                            // the received "1" branch.
                            case "2":
                                holder.tv4.setText("退款成功");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.VISIBLE);
                                break;
                            // Labelled merchant refused the refund, with tvButton3 and tvButton5
                            // visible.
                            case "3":
                                holder.tv4.setText("商家拒绝退款");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.VISIBLE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // Labelled refunding, with tvButton5 and tvButton6 visible, and case
                            // "5" sets exactly the same. In the received "1" branch, refundStatus
                            // "4" and "5" show tvButton5 without tvButton6.
                            case "4":
                                holder.tv4.setText("退款中");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.VISIBLE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // Duplicate of case "4", label included.
                            case "5":
                                holder.tv4.setText("退款中");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.VISIBLE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // Labelled refund succeeded, with tvButton3 and tvButton5 visible, the
                            // same set as "11" and "12" below. Case "9" uses the same label with
                            // tvButton5 alone.
                            case "6":
                                holder.tv4.setText("退款成功");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.VISIBLE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // These refund states show the order's own progress instead of a
                            // refund label. Example: refund "1", received "0", refundStatus "10"
                            // and orderStatus "8" reach case "8" below. tv4 then reads 待收货
                            // (awaiting receipt), with tvButton2 and tvButton6 visible.
                            // orderStatus values without a case here, including "A", "B" and "C",
                            // set nothing.
                            case "7":
                            case "10":
                            case "13":
                                // Compared with the refund "0" table: orderStatus "1", "2", "11"
                                // and "12" get the abnormal-status label with everything hidden.
                                // "6" keeps allButtonView visible, and "7" and "8" use the plain
                                // awaiting-receipt label. "3", "9" and "10" show the same views as
                                // there.
                                switch (mData.get(position).orderStatus) {
                                    case "1":
                                    case "2":
                                    case "11":
                                    case "12":
                                        // Labelled as an abnormal status, with all ten views GONE.
                                        holder.tv4.setText("此状态异常");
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
                                    // Labelled awaiting shipment, with every view hidden, as in
                                    // the refund "0" branch.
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
                                    // Labelled awaiting receipt with tvButton6; case "7" below
                                    // sets exactly the same.
                                    case "6":
                                        holder.tv4.setText("待收货");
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
                                    case "7":
                                        holder.tv4.setText("待收货");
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
                                    // Same label as "6" and "7", but with tvButton2 added next to
                                    // tvButton6, as for orderStatus "8" in the refund "0" branch.
                                    case "8":
                                        holder.tv4.setText("待收货");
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
                                    // Labelled completed, with tvButton4 alone, as in the refund
                                    // "0" branch.
                                    case "9":
                                        holder.tv4.setText("已完成");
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
                                    // Labelled reviewed, with tvButton3 alone, as in the refund
                                    // "0" branch.
                                    case "10":
                                        holder.tv4.setText("已评价");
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
                                }
                                // Required here. Without it, execution would fall into
                                // refundStatus case "8" and overwrite the orderStatus result with
                                // the customer-service label.
                                break;
                            // Labelled customer service has stepped in, with tvButton5 alone.
                            case "8":
                                holder.tv4.setText("客服已介入");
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
                            // Labelled refund succeeded, with tvButton5 alone. Cases "6", "11" and
                            // "12" also show tvButton3, and case "2" adds tvButton8 instead.
                            case "9":
                                holder.tv4.setText("退款成功");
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
                            // Both codes are labelled refund succeeded, with tvButton3 and
                            // tvButton5 visible. refundStatus values without a case, such as "0",
                            // leave every view as it was.
                            case "11":
                            case "12":
                                holder.tv4.setText("退款成功");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.VISIBLE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                        }
                        // Stops fall-through into received "1", which would otherwise redo tv4
                        // from the return-and-refund table.
                        break;
                    case "1":
                        // goods received: return and refund
                        switch (refundStatus) {
                            // Labelled return being processed, with tvButton5 alone.
                            case "1":
                                holder.tv4.setText("退货处理中");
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
                            // Labelled return approved and awaiting shipment back, with tvButton5
                            // and tvButton8 visible.
                            case "2":
                                holder.tv4.setText("同意退货待寄出");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.GONE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.VISIBLE);
                                break;
                            // Labelled merchant refused, with tvButton3 and tvButton5 visible.
                            // This is the same set as refundStatus "3" in the received "0" branch.
                            case "3":
                                holder.tv4.setText("商家已拒绝");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.VISIBLE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);

                                break;
                            // Labelled returned and awaiting sign-off, with tvButton5 alone.
                            case "4":
                                holder.tv4.setText("已退回，待签收");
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
                            // Labelled returned and awaiting receipt, with the same single view as
                            // "4".
                            case "5":
                                holder.tv4.setText("已退货，待收货");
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
                            // Labelled refund succeeded, with tvButton3 and tvButton5 visible.
                            case "6":
                                holder.tv4.setText("退款成功");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.VISIBLE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                            // Maps orderStatus exactly as the received "0" branch does, case for
                            // case, though the cases are listed in a different order.
                            case "7":
                            case "10":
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
                                    case "6":
                                        holder.tv4.setText("待收货");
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
                                    case "7":
                                        holder.tv4.setText("待收货");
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
                                    case "8":
                                        holder.tv4.setText("待收货");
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
                                    case "9":
                                        holder.tv4.setText("已完成");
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
                                    case "10":
                                        holder.tv4.setText("已评价");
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

                                    // Treated as an abnormal status in the refund flow, with every
                                    // view hidden.
                                    case "11":
                                    case "12":
                                    case "1":
                                    case "2":
                                        holder.tv4.setText("此状态异常");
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


                                // Needed so that refundStatus "7", "10" and "13" do not fall
                                // through into the customer-service case.
                                break;
                            // Labelled customer service has stepped in, with tvButton5 alone, as
                            // in the received "0" branch.
                            case "8":
                                holder.tv4.setText("客服已介入");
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
                            // Labelled refund succeeded, with tvButton5 alone.
                            case "9":
                                holder.tv4.setText("退款成功");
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
                            // Labelled refund succeeded, with tvButton3 and tvButton5 visible.
                            case "11":
                            case "12":
                                holder.tv4.setText("退款成功");
                                holder.allButtonView.setVisibility(View.VISIBLE);
                                holder.tv30Min.setVisibility(View.GONE);
                                holder.tvButton1.setVisibility(View.GONE);
                                holder.tvButton2.setVisibility(View.GONE);
                                holder.tvButton3.setVisibility(View.VISIBLE);
                                holder.tvButton4.setVisibility(View.GONE);
                                holder.tvButton5.setVisibility(View.VISIBLE);
                                holder.tvButton6.setVisibility(View.GONE);
                                holder.tvButton7.setVisibility(View.GONE);
                                holder.tvButton8.setVisibility(View.GONE);
                                break;
                        }
                        // Ends received "1". It is the last case, so this only matters if a case
                        // is added after it.
                        break;
                }
                // Ends refund "1", the last case of the outer switch.
                break;
        }

        // Handlers are attached only when a listener is set at bind time. Rows bound before
        // setOnItemClickListener get none until they are bound again, for example after a notify
        // call. Each handler is attached whatever the visibility chosen above, so a GONE action
        // view still carries one.
        if (onItemClickListener != null) {
            // A click on the whole row passes llView as the view. The receiver can tell a row
            // click from an action-view click by that view's id.
            holder.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound. Every field is read
                    // from mData at click time, so the values come from whatever element sits at
                    // that index when clicked. The seven strings sent are the same for all nine
                    // handlers.
                    onItemClickListener.OnItemClickListener(position, holder.llView,
                            mData.get(position).id,
                            mData.get(position).orderStatus,
                            mData.get(position).logisticsName,
                            mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo,
                            mData.get(position).pickCode,
                            mData.get(position).realAmount
                    );
                }
            });
            // tvButton1 through tvButton8 each get a handler of this shape. Only the View argument
            // changes, so the receiver must branch on it, for instance on its id, to know which
            // action was chosen.
            holder.tvButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton1,
                            mData.get(position).id,
                            mData.get(position).orderStatus,
                            mData.get(position).logisticsName,
                            mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo,
                            mData.get(position).pickCode,
                            mData.get(position).realAmount
                    );
                }
            });
            holder.tvButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton2,
                            mData.get(position).id,
                            mData.get(position).orderStatus,
                            mData.get(position).logisticsName,
                            mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo,
                            mData.get(position).pickCode,
                            mData.get(position).realAmount
                    );
                }
            });
            holder.tvButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton3,
                            mData.get(position).id,
                            mData.get(position).orderStatus,
                            mData.get(position).logisticsName,
                            mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo,
                            mData.get(position).pickCode,
                            mData.get(position).realAmount
                    );
                }
            });
            holder.tvButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton4,
                            mData.get(position).id,
                            mData.get(position).orderStatus,
                            mData.get(position).logisticsName,
                            mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo,
                            mData.get(position).pickCode,
                            mData.get(position).realAmount
                    );
                }
            });
            // tvButton5 sends the same payload as the others.
            holder.tvButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton5,
                            mData.get(position).id,
                            mData.get(position).orderStatus,
                            mData.get(position).logisticsName,
                            mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo,
                            mData.get(position).pickCode,
                            mData.get(position).realAmount
                    );
                }
            });
            holder.tvButton6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton6,
                            mData.get(position).id,
                            mData.get(position).orderStatus,
                            mData.get(position).logisticsName,
                            mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo,
                            mData.get(position).pickCode,
                            mData.get(position).realAmount
                    );
                }
            });
            holder.tvButton7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton7,
                            mData.get(position).id,
                            mData.get(position).orderStatus,
                            mData.get(position).logisticsName,
                            mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo,
                            mData.get(position).pickCode,
                            mData.get(position).realAmount
                    );
                }
            });
            // Last handler. tvButton8 is only made visible for refundStatus "2", but the handler
            // is set for every row.
            holder.tvButton8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(position, holder.tvButton8,
                            mData.get(position).id,
                            mData.get(position).orderStatus,
                            mData.get(position).logisticsName,
                            mData.get(position).logisticsCode,
                            mData.get(position).logisticsNo,
                            mData.get(position).pickCode,
                            mData.get(position).realAmount
                    );
                }
            });

        }
    }

    /**
     * A null list reports zero rows, so onBindViewHolder never runs against it. Otherwise the
     * current size of the caller's list is returned.
     */
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.imageLogo)
        RoundedImageView imageLogo;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv4)
        TextView tv4;
        @BindView(R.id.tv5)
        TextView tv5;
        @BindView(R.id.tv6)
        TextView tv6;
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
        @BindView(R.id.allButtonView)
        RelativeLayout allButtonView;
        @BindView(R.id.llView)
        LinearLayout llView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read. bind finds the generated binding class for this
            // holder and fills all eighteen fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnItemClickListener is called. onBindViewHolder reads it to decide whether to
     * attach handlers, and each handler reads it again when clicked.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * One callback serves every clickable view in a row; its method has the same name as the
     * interface.
     */
    public interface OnItemClickListener {
        /**
         * Receives the bound position, the clicked View, and seven string fields of that order:
         * id, orderStatus, three logistics fields, pickCode and realAmount.
         */
        void OnItemClickListener(int position, View view, String id, String orderStatus, String logisticsName, String logisticsCode, String logisticsNo, String pickCode, String realAmount);
    }

    /**
     * Handlers already attached read this field when clicked, so a new non-null listener takes
     * effect for them at once. Rows bound while the field was null get handlers only when bound
     * again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
