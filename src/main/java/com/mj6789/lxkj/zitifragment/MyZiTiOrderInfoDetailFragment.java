/*
 * Shows an order: onCreateView reads the order id and calls getOrderDetail, which posts it with
 * the member id and, on success, fills the texts, image and goods list, then picks the visible
 * info blocks, bottom buttons and title-bar refund action from the refund flag, the received flag,
 * refundStatus and orderStatus. Clicks open another screen through one shared Bundle or run the
 * delete and confirm-receipt requests, whose success posts a type-2 MessageEvent that makes
 * getOrderDetail run again. Fields such as phone, pickCode, realAmount and gid hold the last reply
 * for later clicks. The pickup button draws a QR code with Create2DCode.
 */
package com.mj6789.lxkj.zitifragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.actlink.NaviRightListener;
import com.mj6789.lxkj.adaptercui.KuaiDiInfoDetailAdapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.kuaidifragment.ChaKanWuLiuFragment;
import com.mj6789.lxkj.kuaidifragment.KuaiDiPingJiaFragment;
import com.mj6789.lxkj.kuaidifragment.ShenQingTuIKuanFragment;
import com.mj6789.lxkj.modeotherfragment.MyCommentListFragment;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.basices.ChatFra;
import com.mj6789.lxkj.ui.fragment.basices.CommodityFra;
import com.mj6789.lxkj.ui.fragment.basices.PaymentFra;
import com.mj6789.lxkj.utils.TellUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.view.MyDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosted as a TitleFragment, so getTitleName and rightText supply the title bar text and, through
 * NaviRightListener, the bar's right-hand action ends up in onRightClicked. Every view field below
 * is bound by ButterKnife in onCreateView and is only usable between that bind and the unbind in
 * onDestroyView, which is why the network callback checks a bound view before drawing.
 */
public class MyZiTiOrderInfoDetailFragment extends TitleFragment implements NaviRightListener {

    /**
     * Container of the bottom action buttons. The state switch hides it for awaiting acceptance
     * (2), awaiting shipment (3) and the abnormal refund combination, and shows it in every other
     * state it handles.
     */
    @BindView(R.id.allButtonView)
    RelativeLayout allButtonView;
    /**
     * Payment block. Only order status 1 (awaiting payment) and status 11 (merchant rejected
     * order) show it, both without a refund on record; every other handled state hides it.
     */
    @BindView(R.id.fuKuanView)
    LinearLayout fuKuanView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Handle returned by ButterKnife.bind. onDestroyView calls unbind on it, so it has to be
     * assigned before the view can be destroyed; onCreateView does that first, before anything
     * else touches the views.
     */
    Unbinder unbinder;
    /**
     * Banner that only the refund path changes: refund codes 7, 10 and 13 show it over a normal
     * order status and hide it for the abnormal combination. No other branch touches it, so it
     * keeps the layout's visibility or whatever an earlier load of this screen left.
     */
    @BindView(R.id.topYiChang)
    LinearLayout topYiChang;
    /**
     * Status line with a fixed prefix; tv11 shows the same status without the prefix, and the
     * abnormal-state text has no prefix in either view. Each branch of the state switch sets both,
     * so a new state has to update the two together.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Leader name and phone joined by two spaces. It is also in the click list and starts the call
     * flow when a phone number has been loaded.
     */
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * District, location and community name, joined with two spaces each.
     */
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Count text built from goodsList.size(), so it reports the number of list entries as returned
     * by the server, not a sum of quantities.
     */
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv8)
    TextView tv8;
    /**
     * Order number; tvFuZhi copies the same value, kept in orderNo, to the clipboard.
     */
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    /**
     * The three info blocks are shown cumulatively as the order advances: blocks 1 and 2 from the
     * pickup statuses 6, 7 and 8 onward, block 3 only for completed (9) and evaluated (10). Early,
     * letter and refund-label states hide all three.
     */
    @BindView(R.id.xinXiView1)
    LinearLayout xinXiView1;
    @BindView(R.id.xinXiView2)
    LinearLayout xinXiView2;
    @BindView(R.id.xinXiView3)
    LinearLayout xinXiView3;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    /**
     * Pay button. Only the unpaid state (refund 0, status 1) shows it; a click opens PaymentFra
     * with the order id, realAmount and a ShequOrZiti value of 2.
     */
    @BindView(R.id.tvButton1)
    TextView tvButton1;
    /**
     * Delete button, shown for ended states such as refunded (B), merchant declined (C), rejected
     * (11), cancelled (12) and several refund-success codes. A click asks for confirmation and
     * then calls deleteOrderMethod.
     */
    @BindView(R.id.tvButton2)
    TextView tvButton2;
    /**
     * Pickup-code button, shown for statuses 6 and 8 without a refund and for status 8 under
     * refund codes 7, 10 or 13. A click opens the QR dialog for pickCode.
     */
    @BindView(R.id.tvButton3)
    TextView tvButton3;
    /**
     * Evaluation button, shown for completed orders (status 9) with or without a refund code;
     * opens KuaiDiPingJiaFragment for this order.
     */
    @BindView(R.id.tvButton4)
    TextView tvButton4;
    /**
     * Confirm-receipt button. It appears in the same states as tvButton3; after a confirm dialog
     * it calls ShouHuoMethod.
     */
    @BindView(R.id.tvButton5)
    TextView tvButton5;
    /**
     * Logistics button that opens ChaKanWuLiuFragment. Besides the pickup states it is also shown
     * when customer service has stepped in on an order whose status is 6 to 10.
     */
    @BindView(R.id.tvButton6)
    TextView tvButton6;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.imageShopLogo)
    ImageView imageShopLogo;
    @BindView(R.id.tvCall)
    TextView tvCall;
    /**
     * Refund detail button that opens TuiKuanDetailFragment. It shows for letter statuses A, B and
     * C and on every refund-path screen except the abnormal one.
     */
    @BindView(R.id.tvButton7)
    TextView tvButton7;
    /**
     * View-evaluation button, shown once the order has status 10; it opens MyCommentListFragment
     * for this order id.
     */
    @BindView(R.id.tvButton8)
    TextView tvButton8;
    /**
     * Copies orderNo to the clipboard.
     */
    @BindView(R.id.tvFuZhi)
    TextView tvFuZhi;
    @BindView(R.id.tvKuaiDi)
    TextView tvKuaiDi;
    /**
     * Copies logisticsNo, the value tvKuaiDi displays.
     */
    @BindView(R.id.tvFuZhi2)
    TextView tvFuZhi2;
    /**
     * orderId comes from the fragment arguments; orderNo and logisticsNo come from the last detail
     * reply and stay null until the first successful load, which is what the two copy buttons
     * would then put on the clipboard.
     */
    private String orderId,orderNo,logisticsNo;
    /**
     * One Bundle reused for every screen this fragment opens. Nothing in this class removes keys,
     * so a screen started later also receives keys put for an earlier one; for example a gid put
     * by a goods item tap is still there when tvButton4 opens the evaluation screen, until
     * tvButton8 overwrites it with an empty string.
     */
    private Bundle bundle;

    /**
     * Fixed title (order details) for the host title bar.
     */
    @Override
    public String getTitleName() {
        return "订单详情";
    }

    /**
     * Label of the right-hand title-bar action (apply for refund). Whether it is visible is
     * decided per state through act.right in getOrderDetail.
     */
    @Override
    public String rightText() {
        return "申请退款";
    }

    /**
     * Opens the refund request screen with this order's id. The action is reachable only in the
     * states where getOrderDetail left act.right visible, so which orders can request a refund is
     * set in that switch, not here.
     */
    @Override
    public void onRightClicked(View v) {
        bundle.putString("orderId", orderId);
        ActivitySwitcher.startFragment(getActivity(), ShenQingTuIKuanFragment.class, bundle);
    }

    /**
     * Reacts to MessageEvent type 2, which deleteOrderMethod and ShouHuoMethod post, by reloading
     * the order. With ThreadMode.POSTING the handler runs synchronously on whatever thread calls
     * post, inside that call.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent event) {
        // Other message types are ignored. orderId is already set by the time events can arrive,
        // because onCreateView reads it before registering.
        if (event.getMessageType() == 2) {
            getOrderDetail(orderId);
        }
    }

    /**
     * Builds the view, binds it, registers for events and starts the first load. The order
     * matters: binding comes before the load so the reply finds bound views, and the Bundle exists
     * before any click or item tap can use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root is not attached here; container must be
        // non-null because its context is used for inflation.
        View view = View.inflate(container.getContext(), R.layout.fragment_my_self_extraction_order_info, null);
        unbinder = ButterKnife.bind(this, view);
        // The caller must pass an orderId argument. It is the only input this screen needs and is
        // reused for every request and every screen it opens.
        orderId = getArguments().getString("orderId");
        // The check keeps a second register call from throwing, since EventBus rejects registering
        // the same subscriber twice; onDestroyView unregisters, so a recreated view registers
        // again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A fresh Bundle per view creation; keys then accumulate in it for the life of this view.
        bundle = new Bundle();
        // First load. Later loads come from the type-2 event and from ShouHuoMethod.
        getOrderDetail(orderId);
        return view;
    }

    /**
     * Shop and contact data copied from the last reply: phone feeds callPhone, while shopLogo,
     * shopId and shopName are only used to open the chat screen from tvCall.
     */
    private String phone,shopLogo,shopId,shopName;
    //提货码
    private String pickCode;

    /**
     * Amount handed to PaymentFra. It comes from realAmount in the reply, not from the goods or
     * total amounts shown in tv5 and tv8.
     */
    private String realAmount;

    /**
     * gid of the first goods entry, passed as id to the chat screen. It starts empty; a reply with
     * an empty goods list leaves whatever value it had.
     */
    private String gid = "";

    /**
     * Loads the order and redraws the whole screen from the reply. It runs on creation, on each
     * type-2 event and after confirming receipt, and views that a branch of the state switch does
     * not touch keep their visibility from the previous run, so a branch has to set every view it
     * cares about.
     */
    private void getOrderDetail(String oid) {
        Map map = new HashMap();
        // The member id comes from the session store under UID_SP; the body carries only mid and
        // oid.
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", oid);
        // SpotsCallBack is built with the activity, and only onSuccess does any work here.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.orderDetail, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // A reply can arrive after the fragment is detached or its view destroyed.
                // Glide.with below needs the activity and the bound views must exist, so both are
                // checked before any view is touched; returning early drops the reply without
                // storing any field.
                if (getActivity() == null || imageShopLogo == null) {
                    return;
                }

                // Stored for callPhone; tv2 shows the same mobile value next to the leader name.
                phone = cuiResultBean.mobile;

                // The same image resource is used as placeholder and error image, so while
                // loading, or when headurl is missing or fails, that image stands in for the logo.
                Glide.with(getActivity()).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(cuiResultBean.headurl).into(imageShopLogo);
                tv2.setText(cuiResultBean.leaderName + "  " + cuiResultBean.mobile);
                tv3.setText(cuiResultBean.district + "  " + cuiResultBean.location+"  "+cuiResultBean.communityName);
                // goodsList must be non-null here because size() is called on it unguarded; an
                // empty list gives a count of 0 and leaves gid unchanged further down.
                tv4.setText("共" + cuiResultBean.goodsList.size() + "件商品");
                tv5.setText("商品总额： ¥" + cuiResultBean.goodsAmount);
                // couponValue is shown as a deduction and amount as the total. None of the amount
                // strings is parsed, so they appear in whatever format the server sends.
                tv6.setText("- ¥ " + cuiResultBean.couponValue);
                tv8.setText("¥ " + cuiResultBean.amount);
                tv9.setText(cuiResultBean.orderNo);
                // orderNo is kept for the first copy button, and logisticsNo below for the second.
                orderNo = cuiResultBean.orderNo;

                logisticsNo = cuiResultBean.logisticsNo;
                tvKuaiDi.setText(cuiResultBean.logisticsNo);

                // pickCode is only used in the pickup dialog; the main screen never shows it.
                pickCode = cuiResultBean.pickCode;
                tv10.setText(cuiResultBean.placeDate);

                // A null or empty remark shows the no-message placeholder instead of a blank line.
                if (!TextUtils.isEmpty(cuiResultBean.memberRemarks)) {
                    tvRemarks.setText(cuiResultBean.memberRemarks);
                } else {
                    tvRemarks.setText("暂无留言");
                }
                // Kept for the chat screen; none of these three is displayed on this screen.
                shopLogo = cuiResultBean.shopLogo;
                shopId = cuiResultBean.shopId;
                shopName = cuiResultBean.shopName;
                // sendDate goes to tv13 and takeDate to tv14, as plain server strings.
                tv13.setText(cuiResultBean.sendDate);
                tv14.setText(cuiResultBean.takeDate);

                // realAmount is stored, not displayed; only the pay button reads it.
                realAmount = cuiResultBean.realAmount;

                // Only the first entry's gid is kept, so an order whose goods have gid 12 and 40
                // sends 12 to the chat screen.
                if (cuiResultBean.goodsList.size() != 0) {
                    gid = cuiResultBean.goodsList.get(0).gid;
                }
                // A new layout manager and adapter are set on each reload, so the list shows the
                // latest reply instead of updating an older adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                KuaiDiInfoDetailAdapter kuaiDiInfoDetailAdapter = new KuaiDiInfoDetailAdapter(getActivity(), cuiResultBean.goodsList);
                recyclerView.setAdapter(kuaiDiInfoDetailAdapter);
                kuaiDiInfoDetailAdapter.notifyDataSetChanged();
                // The listener's gid parameter shadows the field: a tap opens CommodityFra for the
                // tapped item, not for the first item stored above.
                kuaiDiInfoDetailAdapter.setOnItemClickListener(new KuaiDiInfoDetailAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClickListener(String gid) {
                        bundle.putString("gid", gid);
                        ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
                    }
                });
                //根据退款状态和订单状态切换界面
                switch (cuiResultBean.refund) {
                    // The screen is chosen by refund first. With refund 0 the order status alone
                    // decides; with refund 1 the received flag picks a return table or a
                    // refund-only table, and refundStatus picks the screen, except that codes 7,
                    // 10 and 13 fall through to the order status. Values with no case reach a
                    // default that changes nothing. refund, orderStatus, received and refundStatus
                    // must be non-null, because a Java switch on a null String throws
                    // NullPointerException.
                    case "0":
                        switch (cuiResultBean.orderStatus) {
                            // Unpaid: only the payment block and the pay button show. This is the
                            // only branch that writes tv15, with goodsAmount.
                            case "1":
                                tv15.setText(cuiResultBean.goodsAmount);
                                tv1.setText("订单当前状态: 待支付");
                                tv11.setText("待支付");
                                allButtonView.setVisibility(View.VISIBLE);
                                fuKuanView.setVisibility(View.VISIBLE);
                                xinXiView1.setVisibility(View.GONE);
                                xinXiView2.setVisibility(View.GONE);
                                xinXiView3.setVisibility(View.GONE);
                                tvButton1.setVisibility(View.VISIBLE);
                                tvButton2.setVisibility(View.GONE);
                                tvButton3.setVisibility(View.GONE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.GONE);
                                tvButton6.setVisibility(View.GONE);
                                tvButton7.setVisibility(View.GONE);
                                // act.right is the host bar's right-hand action labelled by
                                // rightText; hiding it removes the refund request entry for unpaid
                                // orders.
                                act.right.setVisibility(View.GONE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            // Awaiting acceptance: the button bar is hidden and no action is
                            // offered, not even the refund request.
                            case "2":
                                tv1.setText("订单当前状态: 待接单");
                                tv11.setText("待接单");
                                allButtonView.setVisibility(View.GONE);
                                fuKuanView.setVisibility(View.GONE);
                                xinXiView1.setVisibility(View.GONE);
                                xinXiView2.setVisibility(View.GONE);
                                xinXiView3.setVisibility(View.GONE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.GONE);
                                tvButton3.setVisibility(View.GONE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.GONE);
                                tvButton6.setVisibility(View.GONE);
                                tvButton7.setVisibility(View.GONE);
                                act.right.setVisibility(View.GONE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            // Awaiting shipment differs from awaiting acceptance only in showing
                            // the title-bar refund action.
                            case "3":
                                tv1.setText("订单当前状态: 待发货");
                                tv11.setText("待发货");
                                allButtonView.setVisibility(View.GONE);
                                fuKuanView.setVisibility(View.GONE);
                                xinXiView1.setVisibility(View.GONE);
                                xinXiView2.setVisibility(View.GONE);
                                xinXiView3.setVisibility(View.GONE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.GONE);
                                tvButton3.setVisibility(View.GONE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.GONE);
                                tvButton6.setVisibility(View.GONE);
                                tvButton7.setVisibility(View.GONE);
                                act.right.setVisibility(View.VISIBLE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            // Status 6 and status 8 below set the same texts and visibilities:
                            // both read awaiting self-pickup, show blocks 1 and 2, and offer
                            // pickup code, confirm receipt and logistics plus the refund action.
                            case "6":
                                tv1.setText("订单当前状态: 待自提");
                                tv11.setText("待自提");
                                allButtonView.setVisibility(View.VISIBLE);
                                fuKuanView.setVisibility(View.GONE);
                                xinXiView1.setVisibility(View.VISIBLE);
                                xinXiView2.setVisibility(View.VISIBLE);
                                xinXiView3.setVisibility(View.GONE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.GONE);
                                tvButton3.setVisibility(View.VISIBLE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.VISIBLE);
                                tvButton6.setVisibility(View.VISIBLE);
                                tvButton7.setVisibility(View.GONE);
                                act.right.setVisibility(View.VISIBLE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            // Leader awaiting receipt: blocks 1 and 2 and the logistics button
                            // show, but neither the pickup code nor receipt confirmation yet.
                            case "7":
                                tv1.setText("订单当前状态: 团长待收货");
                                tv11.setText("团长待收货");
                                allButtonView.setVisibility(View.VISIBLE);
                                fuKuanView.setVisibility(View.GONE);
                                xinXiView1.setVisibility(View.VISIBLE);
                                xinXiView2.setVisibility(View.VISIBLE);
                                xinXiView3.setVisibility(View.GONE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.GONE);
                                tvButton3.setVisibility(View.GONE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.GONE);
                                tvButton6.setVisibility(View.VISIBLE);
                                tvButton7.setVisibility(View.GONE);
                                act.right.setVisibility(View.VISIBLE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            case "8":
                                tv1.setText("订单当前状态: 待自提");
                                tv11.setText("待自提");
                                allButtonView.setVisibility(View.VISIBLE);
                                fuKuanView.setVisibility(View.GONE);
                                xinXiView1.setVisibility(View.VISIBLE);
                                xinXiView2.setVisibility(View.VISIBLE);
                                xinXiView3.setVisibility(View.GONE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.GONE);
                                tvButton3.setVisibility(View.VISIBLE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.VISIBLE);
                                tvButton6.setVisibility(View.VISIBLE);
                                tvButton7.setVisibility(View.GONE);
                                act.right.setVisibility(View.VISIBLE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            // Completed: all three blocks and the evaluation button show, and the
                            // title-bar refund action is hidden.
                            case "9":
                                tv1.setText("订单当前状态: 已完成");
                                tv11.setText("已完成");
                                allButtonView.setVisibility(View.VISIBLE);
                                fuKuanView.setVisibility(View.GONE);
                                xinXiView1.setVisibility(View.VISIBLE);
                                xinXiView2.setVisibility(View.VISIBLE);
                                xinXiView3.setVisibility(View.VISIBLE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.GONE);
                                tvButton3.setVisibility(View.GONE);
                                tvButton4.setVisibility(View.VISIBLE);
                                tvButton5.setVisibility(View.GONE);
                                tvButton6.setVisibility(View.GONE);
                                tvButton7.setVisibility(View.GONE);
                                act.right.setVisibility(View.GONE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            // A, B and C are matched as strings like the numeric codes. A
                            // (refunding) offers only the refund detail button and hides the
                            // refund action.
                            case "A":
                                tv1.setText("订单当前状态: 退款中");
                                tv11.setText("退款中");
                                allButtonView.setVisibility(View.VISIBLE);
                                fuKuanView.setVisibility(View.GONE);
                                xinXiView1.setVisibility(View.GONE);
                                xinXiView2.setVisibility(View.GONE);
                                xinXiView3.setVisibility(View.GONE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.GONE);
                                tvButton3.setVisibility(View.GONE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.GONE);
                                tvButton6.setVisibility(View.GONE);
                                tvButton7.setVisibility(View.VISIBLE);
                                act.right.setVisibility(View.GONE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            // Refunded: delete and refund detail buttons, with the refund action
                            // hidden.
                            case "B":
                                tv1.setText("订单当前状态: 已退款");
                                tv11.setText("已退款");
                                allButtonView.setVisibility(View.VISIBLE);
                                fuKuanView.setVisibility(View.GONE);
                                xinXiView1.setVisibility(View.GONE);
                                xinXiView2.setVisibility(View.GONE);
                                xinXiView3.setVisibility(View.GONE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.VISIBLE);
                                tvButton3.setVisibility(View.GONE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.GONE);
                                tvButton6.setVisibility(View.GONE);
                                tvButton7.setVisibility(View.VISIBLE);
                                act.right.setVisibility(View.GONE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            // Merchant declined: the same buttons as B, but the title-bar refund
                            // action is visible.
                            case "C":
                                tv1.setText("订单当前状态: 商家已拒绝");
                                tv11.setText("商家已拒绝");
                                allButtonView.setVisibility(View.VISIBLE);
                                fuKuanView.setVisibility(View.GONE);
                                xinXiView1.setVisibility(View.GONE);
                                xinXiView2.setVisibility(View.GONE);
                                xinXiView3.setVisibility(View.GONE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.VISIBLE);
                                tvButton3.setVisibility(View.GONE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.GONE);
                                tvButton6.setVisibility(View.GONE);
                                tvButton7.setVisibility(View.VISIBLE);
                                act.right.setVisibility(View.VISIBLE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            // Evaluated: all three blocks and only the view-evaluation button; the
                            // refund action is hidden.
                            case "10":
                                tv1.setText("订单当前状态: 已评价");
                                tv11.setText("已评价");
                                allButtonView.setVisibility(View.VISIBLE);
                                fuKuanView.setVisibility(View.GONE);
                                xinXiView1.setVisibility(View.VISIBLE);
                                xinXiView2.setVisibility(View.VISIBLE);
                                xinXiView3.setVisibility(View.VISIBLE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.GONE);
                                tvButton3.setVisibility(View.GONE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.GONE);
                                tvButton6.setVisibility(View.GONE);
                                tvButton7.setVisibility(View.GONE);
                                act.right.setVisibility(View.GONE);
                                tvButton8.setVisibility(View.VISIBLE);
                                break;
                            // Merchant rejected the order: the payment block shows with the delete
                            // button but without the pay button, and tv15 is not written in this
                            // branch.
                            case "11":
                                tv1.setText("订单当前状态: 商家拒单");
                                tv11.setText("商家拒单");
                                allButtonView.setVisibility(View.VISIBLE);
                                fuKuanView.setVisibility(View.VISIBLE);
                                xinXiView1.setVisibility(View.GONE);
                                xinXiView2.setVisibility(View.GONE);
                                xinXiView3.setVisibility(View.GONE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.VISIBLE);
                                tvButton3.setVisibility(View.GONE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.GONE);
                                tvButton6.setVisibility(View.GONE);
                                tvButton7.setVisibility(View.GONE);
                                act.right.setVisibility(View.GONE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            // Cancelled: only the delete button.
                            case "12":
                                tv1.setText("订单当前状态: 已取消");
                                tv11.setText("已取消");
                                allButtonView.setVisibility(View.VISIBLE);
                                fuKuanView.setVisibility(View.GONE);
                                xinXiView1.setVisibility(View.GONE);
                                xinXiView2.setVisibility(View.GONE);
                                xinXiView3.setVisibility(View.GONE);
                                tvButton1.setVisibility(View.GONE);
                                tvButton2.setVisibility(View.VISIBLE);
                                tvButton3.setVisibility(View.GONE);
                                tvButton4.setVisibility(View.GONE);
                                tvButton5.setVisibility(View.GONE);
                                tvButton6.setVisibility(View.GONE);
                                tvButton7.setVisibility(View.GONE);
                                act.right.setVisibility(View.GONE);
                                tvButton8.setVisibility(View.GONE);
                                break;
                            // An order status with no case, such as 4 or 5, leaves every view as
                            // it was, including tv1 and tv11.
                            default:
                                break;
                        }
                        break;
                    // refund 1 means a refund is on record. Most of these branches make act.right
                    // INVISIBLE rather than GONE, so the action stays hidden while keeping its
                    // space in the bar.
                    case "1":
                        //退款
                        switch (cuiResultBean.received) {
                            // received 1 selects the return-goods table and received 0 below the
                            // refund-only table. Both tables show the same buttons for the same
                            // refundStatus code; the labels differ only for codes 1 to 5, e.g.
                            // code 2 reads agreed return, awaiting dispatch here and refund
                            // success there.
                            case "1":
                                //已收货：退货流程
                                switch (cuiResultBean.refundStatus) {
                                    // Return being handled: only the refund detail button, with
                                    // the refund action hidden.
                                    case "1":
                                        tv1.setText("订单当前状态: 退货处理中");
                                        tv11.setText("退货处理中");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    case "2":
                                        tv1.setText("订单当前状态: 同意退货待寄出");
                                        tv11.setText("同意退货待寄出");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    // Merchant declined the return: delete button plus refund
                                    // detail.
                                    case "3":
                                        tv1.setText("订单当前状态: 商家已拒绝");
                                        tv11.setText("商家已拒绝");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    // Codes 4 and 5 follow the returned goods (sent back awaiting
                                    // sign-off, and buyer returned awaiting confirmation); both
                                    // show only the refund detail button.
                                    case "4":
                                        tv1.setText("订单当前状态: 已退回，待签收");
                                        tv11.setText("已退回，待签收");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    case "5":
                                        tv1.setText("订单当前状态: 买家已退货，请等待确认收货");
                                        tv11.setText("买家已退货，请等待确认收货");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    // Codes 6, 11 and 12 all read refund success with delete and
                                    // refund detail buttons, while code 9 reads the same but
                                    // offers no delete button.
                                    case "6":
                                        tv1.setText("订单当前状态: 退款成功");
                                        tv11.setText("退款成功");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    // Codes 7, 10 and 13 show the order status instead of a refund
                                    // label, with topYiChang, the refund action and the refund
                                    // detail button. Example: refundStatus 13 with orderStatus 8
                                    // gives awaiting pickup with pickup code, confirm receipt and
                                    // refund detail, and the logistics button stays hidden, unlike
                                    // status 8 without a refund.
                                    case "7":
                                    case "10":
                                    case "13":
                                        switch (cuiResultBean.orderStatus) {
                                            case "1":
                                            case "2":
                                            case "6":
                                            case "11":
                                            case "12":
                                                // Order statuses 1, 2, 6, 11 and 12 under these
                                                // codes give the abnormal-state text, and the button
                                                // bar, banner and refund action are all hidden.
                                                tv1.setText("此订单状态异常");
                                                tv11.setText("此订单状态异常");
                                                topYiChang.setVisibility(View.GONE);
                                                act.right.setVisibility(View.INVISIBLE);
                                                allButtonView.setVisibility(View.GONE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.GONE);
                                                xinXiView2.setVisibility(View.GONE);
                                                xinXiView3.setVisibility(View.GONE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.GONE);
                                                tvButton3.setVisibility(View.GONE);
                                                tvButton4.setVisibility(View.GONE);
                                                tvButton5.setVisibility(View.GONE);
                                                tvButton6.setVisibility(View.GONE);
                                                tvButton7.setVisibility(View.GONE);
                                                tvButton8.setVisibility(View.GONE);
                                                break;
                                            // Awaiting shipment here, unlike the no-refund screen
                                            // for status 3, shows the button bar with only the
                                            // refund detail button visible.
                                            case "3":
                                                tv1.setText("订单当前状态: 待发货");
                                                tv11.setText("待发货");
                                                topYiChang.setVisibility(View.VISIBLE);
                                                act.right.setVisibility(View.VISIBLE);
                                                allButtonView.setVisibility(View.VISIBLE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.GONE);
                                                xinXiView2.setVisibility(View.GONE);
                                                xinXiView3.setVisibility(View.GONE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.GONE);
                                                tvButton3.setVisibility(View.GONE);
                                                tvButton4.setVisibility(View.GONE);
                                                tvButton5.setVisibility(View.GONE);
                                                tvButton6.setVisibility(View.GONE);
                                                tvButton7.setVisibility(View.VISIBLE);
                                                tvButton8.setVisibility(View.GONE);
                                                break;
                                            // Awaiting receipt: blocks 1 and 2 with logistics and
                                            // refund detail.
                                            case "7":
                                                //待收货
                                                tv1.setText("订单当前状态: 待收货");
                                                tv11.setText("待收货");
                                                topYiChang.setVisibility(View.VISIBLE);
                                                act.right.setVisibility(View.VISIBLE);
                                                allButtonView.setVisibility(View.VISIBLE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.VISIBLE);
                                                xinXiView2.setVisibility(View.VISIBLE);
                                                xinXiView3.setVisibility(View.GONE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.GONE);
                                                tvButton3.setVisibility(View.GONE);
                                                tvButton4.setVisibility(View.GONE);
                                                tvButton5.setVisibility(View.GONE);
                                                tvButton6.setVisibility(View.VISIBLE);
                                                tvButton7.setVisibility(View.VISIBLE);
                                                tvButton8.setVisibility(View.GONE);
                                                break;
                                            case "8":
                                                tv1.setText("订单当前状态: 待提货");
                                                tv11.setText("待提货");
                                                topYiChang.setVisibility(View.VISIBLE);
                                                act.right.setVisibility(View.VISIBLE);
                                                allButtonView.setVisibility(View.VISIBLE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.VISIBLE);
                                                xinXiView2.setVisibility(View.VISIBLE);
                                                xinXiView3.setVisibility(View.GONE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.GONE);
                                                tvButton3.setVisibility(View.VISIBLE);
                                                tvButton4.setVisibility(View.GONE);
                                                tvButton5.setVisibility(View.VISIBLE);
                                                tvButton6.setVisibility(View.GONE);
                                                tvButton7.setVisibility(View.VISIBLE);
                                                tvButton8.setVisibility(View.GONE);
                                                break;
                                            case "9":
                                                tv1.setText("订单当前状态: 已完成");
                                                tv11.setText("已完成");
                                                topYiChang.setVisibility(View.VISIBLE);
                                                act.right.setVisibility(View.VISIBLE);
                                                allButtonView.setVisibility(View.VISIBLE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.VISIBLE);
                                                xinXiView2.setVisibility(View.VISIBLE);
                                                xinXiView3.setVisibility(View.VISIBLE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.GONE);
                                                tvButton3.setVisibility(View.GONE);
                                                tvButton4.setVisibility(View.VISIBLE);
                                                tvButton5.setVisibility(View.GONE);
                                                tvButton6.setVisibility(View.GONE);
                                                tvButton7.setVisibility(View.VISIBLE);
                                                tvButton8.setVisibility(View.GONE);
                                                break;
                                            // Evaluated under a refund code also offers delete and
                                            // refund detail, unlike the no-refund evaluated screen
                                            // that shows only the view-evaluation button.
                                            case "10":
                                                //已评价
                                                tv1.setText("订单当前状态: 已评价");
                                                tv11.setText("已评价");
                                                topYiChang.setVisibility(View.VISIBLE);
                                                act.right.setVisibility(View.VISIBLE);
                                                allButtonView.setVisibility(View.VISIBLE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.VISIBLE);
                                                xinXiView2.setVisibility(View.VISIBLE);
                                                xinXiView3.setVisibility(View.VISIBLE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.VISIBLE);
                                                tvButton3.setVisibility(View.GONE);
                                                tvButton4.setVisibility(View.GONE);
                                                tvButton5.setVisibility(View.GONE);
                                                tvButton6.setVisibility(View.GONE);
                                                tvButton7.setVisibility(View.VISIBLE);
                                                tvButton8.setVisibility(View.VISIBLE);
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    // Customer service has stepped in: tvButton6 is first hidden
                                    // with the rest, then the switch below shows it when the order
                                    // status is 6 to 10. For example orderStatus 7 ends with the
                                    // logistics and refund detail buttons visible, while
                                    // orderStatus 3 leaves only refund detail.
                                    case "8":
                                        //客服已介入
                                        tv1.setText("订单当前状态: 客服已介入");
                                        tv11.setText("客服已介入");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        switch (cuiResultBean.orderStatus) {
                                            case "6":
                                            case "7":
                                            case "8":
                                            case "9":
                                            case "10":
                                                tvButton6.setVisibility(View.VISIBLE);
                                                break;
                                            default:
                                                tvButton6.setVisibility(View.GONE);
                                                break;
                                        }
                                        break;
                                    case "9":
                                        tv1.setText("订单当前状态: 退款成功");
                                        tv11.setText("退款成功");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    case "11":
                                        tv1.setText("订单当前状态: 退款成功");
                                        tv11.setText("退款成功");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    case "12":
                                        tv1.setText("订单当前状态: 退款成功");
                                        tv11.setText("退款成功");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    // A refund code with no case leaves the screen unchanged.
                                    default:
                                        break;
                                }
                                break;
                            // Refund-only table for goods not yet received. From code 6 on it
                            // repeats the return table case for case, including the fallback to
                            // order status for 7, 10 and 13 and the customer-service override of
                            // tvButton6.
                            case "0":
                                //未收货：仅退款
                                switch (cuiResultBean.refundStatus) {
                                    // Refund being handled: only the refund detail button.
                                    case "1":
                                        tv1.setText("订单当前状态: 退款处理中");
                                        tv11.setText("退款处理中");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    case "2":
                                        tv1.setText("订单当前状态: 退款成功");
                                        tv11.setText("退款成功");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    // Merchant refused the refund: delete button plus refund
                                    // detail.
                                    case "3":
                                        tv1.setText("订单当前状态: 商家拒绝退款");
                                        tv11.setText("商家拒绝退款");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    case "4":
                                        tv1.setText("订单当前状态: 退款中");
                                        tv11.setText("退款中");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    case "5":
                                        tv1.setText("订单当前状态: 退款中");
                                        tv11.setText("退款中");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    case "6":
                                        tv1.setText("订单当前状态: 退款成功");
                                        tv11.setText("退款成功");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    case "7":
                                    case "10":
                                    case "13":
                                        switch (cuiResultBean.orderStatus) {
                                            case "1":
                                            case "2":
                                            case "6":
                                            case "11":
                                            case "12":
                                                tv1.setText("此订单状态异常");
                                                tv11.setText("此订单状态异常");
                                                topYiChang.setVisibility(View.GONE);
                                                act.right.setVisibility(View.INVISIBLE);
                                                allButtonView.setVisibility(View.GONE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.GONE);
                                                xinXiView2.setVisibility(View.GONE);
                                                xinXiView3.setVisibility(View.GONE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.GONE);
                                                tvButton3.setVisibility(View.GONE);
                                                tvButton4.setVisibility(View.GONE);
                                                tvButton5.setVisibility(View.GONE);
                                                tvButton6.setVisibility(View.GONE);
                                                tvButton7.setVisibility(View.GONE);
                                                tvButton8.setVisibility(View.GONE);
                                                break;
                                            case "3":
                                                tv1.setText("订单当前状态: 待发货");
                                                tv11.setText("待发货");
                                                topYiChang.setVisibility(View.VISIBLE);
                                                act.right.setVisibility(View.VISIBLE);
                                                allButtonView.setVisibility(View.VISIBLE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.GONE);
                                                xinXiView2.setVisibility(View.GONE);
                                                xinXiView3.setVisibility(View.GONE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.GONE);
                                                tvButton3.setVisibility(View.GONE);
                                                tvButton4.setVisibility(View.GONE);
                                                tvButton5.setVisibility(View.GONE);
                                                tvButton6.setVisibility(View.GONE);
                                                tvButton7.setVisibility(View.VISIBLE);
                                                tvButton8.setVisibility(View.GONE);
                                                break;
                                            case "7":
                                                //待收货
                                                tv1.setText("订单当前状态: 待收货");
                                                tv11.setText("待收货");
                                                topYiChang.setVisibility(View.VISIBLE);
                                                act.right.setVisibility(View.VISIBLE);
                                                allButtonView.setVisibility(View.VISIBLE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.VISIBLE);
                                                xinXiView2.setVisibility(View.VISIBLE);
                                                xinXiView3.setVisibility(View.GONE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.GONE);
                                                tvButton3.setVisibility(View.GONE);
                                                tvButton4.setVisibility(View.GONE);
                                                tvButton5.setVisibility(View.GONE);
                                                tvButton6.setVisibility(View.VISIBLE);
                                                tvButton7.setVisibility(View.VISIBLE);
                                                tvButton8.setVisibility(View.GONE);
                                                break;
                                            case "8":
                                                tv1.setText("订单当前状态: 待提货");
                                                tv11.setText("待提货");
                                                topYiChang.setVisibility(View.VISIBLE);
                                                act.right.setVisibility(View.VISIBLE);
                                                allButtonView.setVisibility(View.VISIBLE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.VISIBLE);
                                                xinXiView2.setVisibility(View.VISIBLE);
                                                xinXiView3.setVisibility(View.GONE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.GONE);
                                                tvButton3.setVisibility(View.VISIBLE);
                                                tvButton4.setVisibility(View.GONE);
                                                tvButton5.setVisibility(View.VISIBLE);
                                                tvButton6.setVisibility(View.GONE);
                                                tvButton7.setVisibility(View.VISIBLE);
                                                tvButton8.setVisibility(View.GONE);
                                                break;
                                            case "9":
                                                tv1.setText("订单当前状态: 已完成");
                                                tv11.setText("已完成");
                                                topYiChang.setVisibility(View.VISIBLE);
                                                act.right.setVisibility(View.VISIBLE);
                                                allButtonView.setVisibility(View.VISIBLE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.VISIBLE);
                                                xinXiView2.setVisibility(View.VISIBLE);
                                                xinXiView3.setVisibility(View.VISIBLE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.GONE);
                                                tvButton3.setVisibility(View.GONE);
                                                tvButton4.setVisibility(View.VISIBLE);
                                                tvButton5.setVisibility(View.GONE);
                                                tvButton6.setVisibility(View.GONE);
                                                tvButton7.setVisibility(View.VISIBLE);
                                                tvButton8.setVisibility(View.GONE);
                                                break;
                                            case "10":
                                                //已评价
                                                tv1.setText("订单当前状态: 已评价");
                                                tv11.setText("已评价");
                                                topYiChang.setVisibility(View.VISIBLE);
                                                act.right.setVisibility(View.VISIBLE);
                                                allButtonView.setVisibility(View.VISIBLE);
                                                fuKuanView.setVisibility(View.GONE);
                                                xinXiView1.setVisibility(View.VISIBLE);
                                                xinXiView2.setVisibility(View.VISIBLE);
                                                xinXiView3.setVisibility(View.VISIBLE);
                                                tvButton1.setVisibility(View.GONE);
                                                tvButton2.setVisibility(View.VISIBLE);
                                                tvButton3.setVisibility(View.GONE);
                                                tvButton4.setVisibility(View.GONE);
                                                tvButton5.setVisibility(View.GONE);
                                                tvButton6.setVisibility(View.GONE);
                                                tvButton7.setVisibility(View.VISIBLE);
                                                tvButton8.setVisibility(View.VISIBLE);
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    case "8":
                                        //客服已介入
                                        tv1.setText("订单当前状态: 客服已介入");
                                        tv11.setText("客服已介入");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        switch (cuiResultBean.orderStatus) {
                                            case "6":
                                            case "7":
                                            case "8":
                                            case "9":
                                            case "10":
                                                tvButton6.setVisibility(View.VISIBLE);
                                                break;
                                            default:
                                                tvButton6.setVisibility(View.GONE);
                                                break;
                                        }
                                        break;
                                    case "9":
                                        tv1.setText("订单当前状态: 退款成功");
                                        tv11.setText("退款成功");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.GONE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    case "11":
                                        tv1.setText("订单当前状态: 退款成功");
                                        tv11.setText("退款成功");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    case "12":
                                        tv1.setText("订单当前状态: 退款成功");
                                        tv11.setText("退款成功");
                                        act.right.setVisibility(View.INVISIBLE);
                                        allButtonView.setVisibility(View.VISIBLE);
                                        fuKuanView.setVisibility(View.GONE);
                                        xinXiView1.setVisibility(View.GONE);
                                        xinXiView2.setVisibility(View.GONE);
                                        xinXiView3.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        tvButton7.setVisibility(View.VISIBLE);
                                        tvButton8.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            // A received value other than 0 or 1 leaves the screen unchanged.
                            default:
                                break;
                        }
                        break;
                    // Any refund value other than 0 or 1 likewise changes nothing.
                    default:
                        break;
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Unbinding clears the ButterKnife view fields. A detail response that arrives after this
     * is ignored.
     */
    @Override
    public void onDestroyView() {
        // super runs first, then the subscriber is removed so no type-2 event reaches this
        // fragment once its views are unbound.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Dials phone through TellUtil; callPhone reaches it once CALL_PHONE is granted, or directly
     * below Android 6.0.
     */
    public void pmsLocationSuccess() {
        TellUtil.tell(getActivity(), phone);
    }

    /**
     * Does nothing when phone is null, which is the case until a reply has been stored.
     */
    private void callPhone() {
        if (phone != null) {
            // Runtime permission requests exist from Android 6.0 (API 23); on earlier versions
            // CALL_PHONE is granted at install, so the call goes straight through.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only onGranted is overridden, and allGranted is not checked because a single
                // permission is requested.
                XXPermissions.with(this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                pmsLocationSuccess();
                            }
                        });
            } else {
                pmsLocationSuccess();
            }
        }
    }

    /**
     * One handler for all clickable views. Each case reads state from the last detail reply, so
     * before it arrives values such as orderNo, realAmount, pickCode and phone are still null;
     * only orderId is known from the start.
     */
    @OnClick({R.id.tv2,R.id.tvCall,R.id.tvButton1, R.id.tvButton2, R.id.tvButton3,R.id.tvButton4,R.id.tvButton5,R.id.tvButton6,R.id.tvButton7,R.id.tvButton8,R.id.tvFuZhi,R.id.tvFuZhi2})
    public void onClick(View view) {
        switch (view.getId()) {
            // The toast comes before the copy; the clip holds orderNo as plain text under the
            // label Label.
            case R.id.tvFuZhi:
                ToastUtil.show("复制成功");
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", orderNo);
                cmb.setPrimaryClip(mClipData);
                break;
            // Same as above for logisticsNo.
            case R.id.tvFuZhi2:
                ToastUtil.show("复制成功");
                ClipboardManager cmb2 = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData2 = ClipData.newPlainText("Label", logisticsNo);
                cmb2.setPrimaryClip(mClipData2);
                break;
            // Tapping the leader line calls only when phone is non-empty, a stricter test than the
            // null check inside callPhone.
            case R.id.tv2:
                if (!TextUtils.isEmpty(phone)) {
                    callPhone();
                }
                break;
            // PaymentFra gets the order id under the key id, the stored realAmount, and
            // ShequOrZiti set to 2.
            case R.id.tvButton1:
                bundle.putString("id", orderId);
                bundle.putString("realAmount", realAmount);
                bundle.putString("ShequOrZiti", "2");
                ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                break;
            // Opens chat with the shop. The shop logo is passed through the static
            // AppConsts.liaotianduifangtouxiang rather than the Bundle, so it is set before the
            // chat screen starts; the Bundle gets shopId as fromUserId, shopName as nick, the
            // user's own icon from the session as avatar, an empty selfAvatar, type 0 and gid as
            // id.
            case R.id.tvCall:
                AppConsts.liaotianduifangtouxiang = shopLogo;
                bundle.putString("fromUserId", shopId);
                bundle.putString("nick", shopName);
                bundle.putString("avatar", SPTool.getSessionValue("user_icon"));
                bundle.putString("selfAvatar", "");
                bundle.putString("type", "0");
                bundle.putString("id", gid);
                ActivitySwitcher.startFragment(getActivity(), ChatFra.class, bundle);
                break;
            // Deletion goes through a two-button dialog; StyledDialog.init is called with the
            // base-class context before each build.
            case R.id.tvButton2:
                StyledDialog.init(mContext);
                StyledDialog.buildIosAlert("", "\r是否删除订单?", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                    }

                    // onSecond belongs to the second button, labelled confirm by setBtnText, so
                    // only that button deletes; onFirst, the cancel button, does nothing here.
                    @Override
                    public void onSecond() {
                        deleteOrderMethod(orderId);
                    }
                }).setBtnColor(R.color.color_333, R.color.mainColor,0).setBtnText("取消","确定").show();
                break;
            // Opens the pickup dialog with the pickCode and order id from the last reply.
            case R.id.tvButton3:
                tanShouKuanDialog(pickCode, orderId);
                break;
            // The evaluation screen gets orderId, plus any keys left in the shared Bundle.
            case R.id.tvButton4:
                bundle.putString("orderId", orderId);
                ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                break;
            // Confirm receipt uses the same two-button dialog; only the confirm button calls
            // ShouHuoMethod.
            case R.id.tvButton5:
                StyledDialog.init(mContext);
                StyledDialog.buildIosAlert("", "\r是否确认收货?", new MyDialogListener() {
                    @Override
                    public void onFirst() {

                    }

                    @Override
                    public void onSecond() {
                        ShouHuoMethod(orderId);
                    }
                }).setBtnColor(R.color.color_333, R.color.mainColor,0).setBtnText("取消","确定").show();
                break;
            case R.id.tvButton6:
                bundle.putString("orderId", orderId);
                ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                break;
            case R.id.tvButton7:
                bundle.putString("orderId", orderId);
                ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                break;
            // gid is overwritten with an empty string so a goods id left in the shared Bundle by
            // an earlier item tap is not passed on; the order id goes under oid.
            case R.id.tvButton8:
                bundle.putString("gid", "");
                bundle.putString("oid", orderId);
                ActivitySwitcher.startFragment(act, MyCommentListFragment.class, bundle);
                break;
        }
    }
    /**
     * Deletes the order on the server. On success it posts a type-2 event, which reaches any
     * registered subscriber including this fragment (which reloads the detail), then closes the
     * host screen 500 ms later.
     */
    private void deleteOrderMethod(String oid) {
        Map map = new HashMap();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", oid);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));
                // new Handler() binds to the Looper of the thread running this callback, so that
                // thread must have one; finishSelf then runs on it half a second later.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        act.finishSelf();
                    }
                }, 500);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Confirms receipt. It uses the base class's mOkHttpHelper with a plain BaseCallback whose
     * other hooks are empty; on success it broadcasts the type-2 event and reloads the detail.
     */
    private void ShouHuoMethod(String oid) {
        Map map = new HashMap();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", oid);
        mOkHttpHelper.post_json(getContext(), CuiUrl.confirmOrder, map, new BaseCallback<CuiResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onResponse(Response response) {
            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // This fragment is registered, so with ThreadMode.POSTING the post itself runs
                // getEventmessage and a reload before the getOrderDetail call on the next line.
                EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));
                getOrderDetail(orderId);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * Kept in a field so the close image's listener can dismiss it; each call to tanShouKuanDialog
     * replaces it with a new dialog.
     */
    private MyDialog mMyDialog;
    /**
     * Builds and shows the pickup dialog: the QR image, the code as text and a close image.
     */
    private void tanShouKuanDialog(String code, String oid) {
        View vContentView = getLayoutInflater().inflate(R.layout.dialog_goutong3, null);
        mMyDialog = new MyDialog(getActivity(), 0, 0, vContentView, R.style.DialogTheme2);
        // Cancelable, so the back key can dismiss it as well as the close image.
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        ImageView imageRcCode = vContentView.findViewById(R.id.imageRcCode);
        TextView tv1Code = vContentView.findViewById(R.id.tv1Code);
        // The QR payload is "LXKJ", the pickup code, then the order id, as the lists and the
        // leader's scanner have it. For example, code "8812" and order "305" give "LXKJ,8812,305".
        // String concatenation turns a null code into the text "null", so this relies on pickCode
        // having been loaded first.
        imageRcCode.setImageBitmap(Create2DCode("LXKJ,"+code+","+oid));
        // The same code is printed below the QR image after the pickup-code prefix.
        tv1Code.setText("提货码: " + code);
        vContentView.findViewById(R.id.guanImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
            }
        });
    }
    /**
     * Turns a string into a square QR bitmap with ZXing. Dark modules become opaque black pixels
     * and light ones stay 0, which in ARGB_8888 is fully transparent, so the dialog background
     * shows through the gaps. It returns null if encoding fails.
     */
    public static Bitmap Create2DCode(String str) {
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix martix = writer.encode(str, BarcodeFormat.QR_CODE, 500, 500);//二维码宽：500、高：500
            // Width and height are read back from the matrix instead of assuming the requested
            // 500.
            int width = martix.getWidth();  //二维码宽度
            int height = martix.getHeight();//二维码高度
            // Row-major array that Java fills with zeros; a module at x, y sits at y*width+x, so
            // with width 500 the one at x 3, y 2 lands at index 1003.
            int[] pixels = new int[width * height];  //像素数组
            for (int y = 0; y < height; y++) {  //遍历像素
                for (int x = 0; x < width; x++) {
                    if (martix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }
            // ARGB_8888 keeps the alpha channel that the transparent light modules rely on.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // On failure the trace is printed and null returned; setImageBitmap(null) then leaves
            // the dialog without a QR image.
            e.printStackTrace();
            return null;
        }
    }
}
