/*
 * Loads one order when its view is created, fills the layout from the reply, and keeps the reply's
 * number, contact and shop fields for the click handlers. showOrder turns the reply's status codes
 * into a status text and a parts string, and state applies that string as visibility to each block
 * and button. The EventBus subscription and the binding b both live from onCreateView to
 * onDestroyView, and the detail reply checks b before it touches views. Screens are opened through
 * ActivitySwitcher with one shared Bundle.
 */
package com.mj6789.lxkj.kuaidifragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.mj6789.lxkj.databinding.FragmentMySelfExtractionOrderInfoBinding;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.modeotherfragment.MyCommentListFragment;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.basices.ChatFra;
import com.mj6789.lxkj.ui.fragment.basices.CommodityFra;
import com.mj6789.lxkj.ui.fragment.basices.PaymentFra;
import com.mj6789.lxkj.utils.TellUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.zitifragment.TuiKuanDetailFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail of one express order ("orderId"), on the self-pickup detail layout. It offers the
 * actions of MyZiTiOrderInfoDetailFragment that an express order has (no pickup code), chosen by
 * the order's refund, received, refundStatus and orderStatus. Delete and confirm receipt post
 * event type 2, on which the lists and this screen reload.
 */
public class KuaiDiInfoDetailFragment extends TitleFragment implements NaviRightListener, View.OnClickListener {
    /**
     * Null outside the view's lifetime; the detail reply and the event handler check it before
     * touching views.
     */
    private FragmentMySelfExtractionOrderInfoBinding b;
    /**
     * Filled by each detail reply and read by the click handlers; before the first reply they are
     * null, except gid, which starts empty.
     */
    private String orderId, orderNo, logisticsNo, phone, shopLogo, shopId, shopName, realAmount, gid = "";
    /**
     * One Bundle is reused for every screen opened here, so keys put by an earlier click are still
     * in it for later ones; for example, tvCall leaves id set to gid until tvButton1 overwrites it
     * with orderId.
     */
    private final Bundle bundle = new Bundle();

    @Override
    public String getTitleName() {
        return "订单详情";
    }

    @Override
    public String rightText() {
        return "申请退款";
    }

    @Override
    public void onRightClicked(View v) {
        bundle.putString("orderId", orderId);
        ActivitySwitcher.startFragment(getActivity(), ShenQingTuIKuanFragment.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent event) {
        // Type 2 is what orderAction posts; the b check skips the reload once the view is gone.
        if (event.getMessageType() == 2 && b != null) {
            getOrderDetail();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = FragmentMySelfExtractionOrderInfoBinding.inflate(inflater, container, false);
        // The caller must pass orderId in the arguments; without arguments getArguments() is null
        // and this line throws.
        orderId = getArguments().getString("orderId");
        for (View v : new View[]{b.tv2, b.tvCall, b.tvButton1, b.tvButton2, b.tvButton4, b.tvButton5,
                b.tvButton6, b.tvButton7, b.tvButton8, b.tvFuZhi, b.tvFuZhi2}) {
            v.setOnClickListener(this);
        }
        b.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The check keeps a second onCreateView on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getOrderDetail();
        return b.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; orderAction may already have unregistered,
        // hence the check.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared so the detail reply and the event handler can see that the view is gone.
        b = null;
    }

    private Map<String, Object> orderMap() {
        Map<String, Object> map = new HashMap<>();
        // Shared request body for the detail, delete and confirm calls: the session's user id as
        // mid and this order as oid.
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        return map;
    }

    private void getOrderDetail() {
        mOkHttpHelper.post_json(getContext(), CuiUrl.orderDetail, orderMap(), new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean r) {
                // The reply arrives on the main thread, possibly after the view is destroyed;
                // without this check the setText calls below would hit a null binding.
                if (b == null) return;
                phone = r.mobile;
                orderNo = r.orderNo;
                logisticsNo = r.logisticsNo;
                shopLogo = r.shopLogo;
                shopId = r.shopId;
                shopName = r.shopName;
                realAmount = r.realAmount;
                // The placeholder and the error image are both imageerror, so a missing or broken
                // headurl still fills the logo slot.
                Glide.with(KuaiDiInfoDetailFragment.this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(r.headurl).into(b.imageShopLogo);
                b.tv2.setText(r.leaderName + "  " + r.mobile);
                b.tv3.setText(r.district + "  " + r.location + "  " + r.communityName);
                b.tv4.setText("共" + r.goodsList.size() + "件商品");
                b.tv5.setText("商品总额： ¥" + r.goodsAmount);
                b.tv6.setText("- ¥ " + r.couponValue);
                b.tv8.setText("¥ " + r.amount);
                b.tv9.setText(r.orderNo);
                b.tvKuaiDi.setText(r.logisticsNo);
                b.tv10.setText(r.placeDate);
                b.tv13.setText(r.sendDate);
                b.tv14.setText(r.takeDate);
                b.tv15.setText(r.goodsAmount);
                b.tvRemarks.setText(TextUtils.isEmpty(r.memberRemarks) ? "暂无留言" : r.memberRemarks);
                // gid keeps its previous value when the order has no goods; tvCall sends it as the
                // chat's id.
                if (r.goodsList.size() != 0) {
                    gid = r.goodsList.get(0).gid;
                }
                KuaiDiInfoDetailAdapter adapter = new KuaiDiInfoDetailAdapter(getActivity(), r.goodsList);
                // Tapping a goods row opens its commodity page with that row's gid in the shared
                // bundle.
                adapter.setOnItemClickListener(g -> {
                    bundle.putString("gid", g);
                    ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
                });
                b.recyclerView.setAdapter(adapter);
                showOrder(r.refund, r.received, r.refundStatus, r.orderStatus);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /** Sets the status texts, the refund entry and the buttons, as MyZiTiOrderInfoDetailFragment does. */
    private void showOrder(String refund, String received, String refundStatus, String s) {
        // refund picks the branch: 0 for a normal order, 1 while a refund exists; any other value
        // leaves every view as it was.
        if ("0".equals(refund)) {
            switch (s) {
                case "1": state("待支付", View.GONE, "af1"); break;
                case "2": state("待接单", View.GONE, ""); break;
                case "3": state("待发货", View.VISIBLE, ""); break;
                case "6": state("待收货", View.VISIBLE, "axy56"); break;
                case "9": state("已完成", View.GONE, "axyz4"); break;
                case "10": state("已评价", View.GONE, "axyz8"); break;
                case "11": state("商家拒单", View.GONE, "af2"); break;
                case "12": state("已取消", View.GONE, "a2"); break;
                case "A": state("退款中", View.GONE, "a7"); break;
                case "B": state("已退款", View.GONE, "a27"); break;
                case "C": state("商家已拒绝", View.VISIBLE, "a27"); break;
            }
        } else if ("1".equals(refund)) {
            // received "1": goods are returned; otherwise refund only
            boolean back = "1".equals(received);
            // Most cases show a7 or a27, the button bar with tvButton7 and optionally tvButton2,
            // and make act.right INVISIBLE; an unlisted refundStatus changes nothing.
            switch (refundStatus) {
                case "1": state(back ? "退货处理中" : "退款处理中", View.INVISIBLE, "a7"); break;
                case "2": state(back ? "同意退货待寄出" : "退款成功", View.INVISIBLE, "a7"); break;
                case "3": state(back ? "商家已拒绝" : "商家拒绝退款", View.INVISIBLE, "a27"); break;
                case "4": state(back ? "已退回，待签收" : "退款中", View.INVISIBLE, "a7"); break;
                case "5": state(back ? "买家已退货，请等待确认收货" : "退款中", View.INVISIBLE, "a7"); break;
                case "6":
                case "11":
                case "12": state("退款成功", View.INVISIBLE, "a27"); break;
                case "9": state("退款成功", View.INVISIBLE, "a7"); break;
                case "8":
                    // Worked case: orderStatus 9 shows a67, adding tvButton6 to tvButton7, while
                    // orderStatus 3 shows only a7.
                    state("客服已介入", View.INVISIBLE, Arrays.asList("6", "7", "8", "9", "10").contains(s) ? "a67" : "a7");
                    break;
                // refund closed: the order's own state, with the abnormal banner
                case "7":
                case "10":
                case "13":
                    // orderStatus 3, 6, 9 and 10 keep their normal buttons plus t, the abnormal
                    // banner, and show act.right again.
                    switch (s) {
                        case "3": state("待发货", View.VISIBLE, "ta7"); break;
                        case "6": state("待收货", View.VISIBLE, "taxy567"); break;
                        case "9": state("已完成", View.VISIBLE, "taxyz47"); break;
                        case "10": state("已评价", View.VISIBLE, "taxyz278"); break;
                        default:
                            // state writes the prefixed status first, then the next line replaces
                            // tv1 with the bare text.
                            state("此订单状态异常", View.INVISIBLE, "");
                            b.tv1.setText("此订单状态异常");
                    }
                    break;
            }
        }
    }

    /**
     * parts names the views shown, all others are hidden: a button bar, f payment block, x/y/z
     * info blocks 1-3, t abnormal banner, 1-8 tvButton1-8.
     */
    private void state(String text, int right, String parts) {
        // tv1 gets a prefixed line and tv11 the bare status text.
        b.tv1.setText("订单当前状态: " + text);
        b.tv11.setText(text);
        // act.right is shown only for the statuses that pass VISIBLE.
        act.right.setVisibility(right);
        View[] views = {b.allButtonView, b.fuKuanView, b.xinXiView1, b.xinXiView2, b.xinXiView3, b.topYiChang,
                b.tvButton1, b.tvButton2, b.tvButton3, b.tvButton4, b.tvButton5, b.tvButton6, b.tvButton7, b.tvButton8};
        // Character i of keys stands for views[i], so both must keep the same length and order;
        // for example, parts axy56 shows the button bar, info blocks 1 and 2, tvButton5 and
        // tvButton6, and hides the other nine, while an empty parts hides all fourteen.
        String keys = "afxyzt12345678";
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(parts.indexOf(keys.charAt(i)) >= 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void confirm(String text, Runnable ok) {
        StyledDialog.init(mContext);
        // Only the second button, labelled by the second text given to setBtnText, runs ok;
        // onFirst does nothing.
        StyledDialog.buildIosAlert("", text, new MyDialogListener() {
            @Override
            public void onFirst() {
            }

            @Override
            public void onSecond() {
                ok.run();
            }
        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();
    }

    private void copy(String text) {
        ToastUtil.show("复制成功");
        ((ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    /** Delete (finish=true) or confirm receipt; either way the lists and this screen reload. */
    private void orderAction(String url, boolean finish) {
        mOkHttpHelper.post_json(getContext(), url, orderMap(), new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean r) {
                // A deleted order is gone, so this fragment unregisters before posting; with
                // POSTING delivery its own handler would otherwise run inside post and reload the
                // deleted order.
                if (finish) {
                    EventBus.getDefault().unregister(KuaiDiInfoDetailFragment.this);
                }
                // Confirm receipt keeps the subscription, so this same post also reloads this
                // screen through getEventmessage.
                EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));
                if (finish) {
                    // Runs after post returns, so POSTING subscribers have already handled the
                    // event.
                    act.finishSelf();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvFuZhi:
                copy(orderNo);
                break;
            case R.id.tvFuZhi2:
                copy(logisticsNo);
                break;
            case R.id.tv2:
                // An empty phone, before any reply or when none was sent, makes this a no-op;
                // otherwise the call starts from the permission callback.
                if (!TextUtils.isEmpty(phone)) {
                    XXPermissions.with(this).permission(Manifest.permission.CALL_PHONE)
                            .request((permissions, allGranted) -> TellUtil.tell(getActivity(), phone));
                }
                break;
            case R.id.tvCall:
                // The chat needs the shop's logo in AppConsts, plus the shop id, the shop name and
                // the first goods id from the last detail reply.
                AppConsts.liaotianduifangtouxiang = shopLogo;
                bundle.putString("fromUserId", shopId);
                bundle.putString("nick", shopName);
                bundle.putString("avatar", SPTool.getSessionValue("user_icon"));
                bundle.putString("selfAvatar", "");
                bundle.putString("type", "0");
                bundle.putString("id", gid);
                ActivitySwitcher.startFragment(getActivity(), ChatFra.class, bundle);
                break;
            case R.id.tvButton1:
                bundle.putString("id", orderId);
                bundle.putString("realAmount", realAmount);
                // ShequOrZiti is passed as 1, together with the order id and the realAmount from
                // the last reply.
                bundle.putString("ShequOrZiti", "1");
                ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                break;
            case R.id.tvButton2:
                // Delete finishes this screen after success; confirm receipt on tvButton5 keeps it
                // open and reloads it.
                confirm("\r是否删除订单?", () -> orderAction(CuiUrl.deleteOrder, true));
                break;
            case R.id.tvButton4:
                bundle.putString("orderId", orderId);
                ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                break;
            case R.id.tvButton5:
                confirm("\r是否确认收货?", () -> orderAction(CuiUrl.confirmOrder, false));
                break;
            case R.id.tvButton6:
                bundle.putString("orderId", orderId);
                ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                break;
            case R.id.tvButton7:
                bundle.putString("orderId", orderId);
                ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                break;
            case R.id.tvButton8:
                // gid is cleared so that a value left in the shared bundle by a goods tap does not
                // reach the comment list.
                bundle.putString("gid", "");
                bundle.putString("oid", orderId);
                ActivitySwitcher.startFragment(getActivity(), MyCommentListFragment.class, bundle);
                break;
        }
    }
}
