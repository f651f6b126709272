/*
 * Shows one refund (after-sales) order to the buyer and lets them act on it. onCreateView reads
 * "orderId" from the arguments and calls getOrderDetail. Its success callback fills the text
 * fields, the refund photo grid and the goods list, then picks which status texts, countdown and
 * action buttons are visible from the pair received plus refundStatus. Each action button either
 * opens another fragment through the shared bundle or posts a request (cancel refund, send goods
 * back, apply for or cancel platform intervention); on success that request posts a type-2
 * MessageEvent and reloads the detail. EventBus events of type 3 deliver the chosen courier into
 * the send-back dialog, and type 1 triggers a reload.
 */
package com.mj6789.lxkj.zitifragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.actlink.NaviRightListener;
import com.mj6789.lxkj.adaptercui.KuaiDiInfoDetailAdapter;
import com.mj6789.lxkj.adaptercui.TieZiDetailInImageAdapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.kuaidifragment.ChaKanWuLiuFragment2;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.basices.ChatFra;
import com.mj6789.lxkj.ui.fragment.basices.CommodityFra;
import com.mj6789.lxkj.utils.TellUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.view.MyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements NaviRightListener so that a click on the title bar's right-hand item lands in
 * onRightClicked, which opens the negotiation detail screen for the same order.
 */
public class TuiKuanDetailFragment extends TitleFragment implements NaviRightListener {

    private static final String TAG = "TuiKuanDetailFragment";
    /**
     * Status headline. getOrderDetail sets its text from refundStatus and hides it for status 7,
     * and for status 11, when received is "1".
     */
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Normally holds the prefix "剩余 " (remaining) shown before the countdown; for status 3 it
     * holds the shop's remarks instead.
     */
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * Holds the server's prompt text for the current status; every status branch sets it.
     */
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Countdown started with secondTimeout converted to milliseconds; several branches start it
     * but keep it hidden.
     */
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    /**
     * Refund reason, refundReason from the detail response.
     */
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * Refund amount: realRefundAmount when refundStatus is "6", otherwise refundAmount.
     */
    @BindView(R.id.tv5)
    TextView tv5;
    /**
     * Refund remarks, or the fixed text "暂无说明" (no description) when refundRemarks is null or
     * empty.
     */
    @BindView(R.id.tv6)
    TextView tv6;
    /**
     * Order number, the same value that tvFuZhi copies to the clipboard.
     */
    @BindView(R.id.tv7)
    TextView tv7;
    /**
     * Application date, applyDate from the detail response.
     */
    @BindView(R.id.tv8)
    TextView tv8;
    /**
     * Expected arrival date of the refund, refundIntoDate.
     */
    @BindView(R.id.tv9)
    TextView tv9;

    /**
     * Goods list of the order, a vertical LinearLayoutManager with KuaiDiInfoDetailAdapter;
     * tapping an item opens CommodityFra with that item's gid.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Refund photos in a three-column staggered grid backed by photoList; tapping one opens the
     * full-screen viewer at that index.
     */
    @BindView(R.id.recyclerViewPhoto)
    RecyclerView recyclerViewPhoto;
    /**
     * Buttons 0 to 6 map in onClick to view logistics, refund message, contact merchant, cancel
     * refund, send back, apply for platform intervention and cancel platform intervention. Each
     * status branch of getOrderDetail sets the visibility of every one of them.
     */
    @BindView(R.id.tvButton0)
    TextView tvButton0;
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
    /**
     * Wraps the action buttons. Several status branches hide it, and that hides every button
     * whatever its own visibility says.
     */
    @BindView(R.id.allButtonView)
    RelativeLayout allButtonView;
    /**
     * Hidden by status 7 when received is "1" and shown by status 7 when received is "0"; no other
     * branch touches it.
     */
    @BindView(R.id.topView)
    LinearLayout topView;
    /**
     * Copy button for the order number; see the tvFuZhi case in onClick.
     */
    @BindView(R.id.tvFuZhi)
    TextView tvFuZhi;
    /**
     * Shown for statuses 6, 11 and 12 in both received branches, hidden for all other handled
     * statuses.
     */
    @BindView(R.id.llViewTuiTime)
    LinearLayout llViewTuiTime;
    @BindView(R.id.llViewBig)
    LinearLayout llViewBig;
    /**
     * gid of the first goods item, passed as "id" to the chat screen. It starts as "" and keeps
     * its last value when a load returns an empty goods list.
     */
    private String gid = "";
    /**
     * Order id from the fragment arguments; sent as "oid" in every request and put into the bundle
     * for the logistics, message and negotiation screens.
     */
    private String orderId;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * shopId, shopName, orderNo, shopLogo and shopPhone are filled on each successful detail load
     * and stay null before the first one.
     */
    private String shopId;
    private String shopName;
    /**
     * Written by getUserInfo from the member info response.
     */
    private String nickname;
    private String orderNo;
    private String shopLogo;
    private String shopPhone;
    /**
     * One Bundle reused for every screen opened from here, so keys put earlier stay in it. For
     * example, after viewing logistics, the bundle given to the chat screen still carries
     * "orderId".
     */
    private Bundle bundle;
    /**
     * Tracking number input of the send-back dialog; reassigned each time updateUserInfoTan builds
     * a dialog.
     */
    private EditText edit1;
    /**
     * Courier id delivered by a type-3 MessageEvent. It is "" until a courier is chosen and is not
     * cleared when the dialog closes, so a later dialog accepts the earlier choice.
     */
    private String logisticsId = "";//快递公司ID
    /**
     * Courier name label of the send-back dialog; getEventmessage writes into it, so it is null
     * until the dialog has been opened once.
     */
    private TextView tv1Name;
    /**
     * The send-back dialog currently shown; refundSendMethod dismisses it when the request ends.
     */
    private MyDialog mMyDialog;

    /**
     * Needs a non-null container and arguments holding "orderId". The request starts at once and
     * the views stay empty until its response arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the container's context and no parent; the fragment framework attaches the
        // returned view.
        View view =
                View.inflate(container.getContext(), R.layout.tuikuandetailfragment_layout_cui, null);
        // Binds every @BindView field and the @OnClick handler to the inflated view; it must run
        // before any bound field is used.
        unbinder = ButterKnife.bind(this, view);
        // A fresh bundle per created view, shared by all later navigations from this screen.
        bundle = new Bundle();

        // EventBus throws if the same subscriber registers twice, so the check keeps a recreated
        // view from failing; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orderId = getArguments().getString("orderId");
        // The view is returned before the detail arrives; getOrderDetail fills it from the
        // callback.
        getOrderDetail(orderId);
        return view;
    }

    /**
     * ThreadMode.POSTING runs this on the thread that posted the event, so type-3 events that
     * write to tv1Name must be posted on the main thread. Type 3 carries a chosen courier
     * (keyWord1 name, keyWord2 number, keyWord3 id) and type 1 asks for a reload. Other types,
     * including the type 2 this class posts itself, fall through untouched.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent messageEvent) {
        int messageType = messageEvent.getMessageType();
        switch (messageType) {
            case 3://选择物流
                // Only the courier id is kept for the send request; the number from the event is
                // just logged, and the tracking number sent comes from edit1.
                logisticsId = messageEvent.getKeyWord3();
                String logisticsNo = messageEvent.getKeyWord2();
                String logisticsName = messageEvent.getKeyWord1();
                // tv1Name exists only after updateUserInfoTan has built the dialog, so a type-3
                // event must follow opening the send-back dialog.
                tv1Name.setText(logisticsName);

                Log.i(TAG, "getEventmessage: 选择的是 http " + logisticsName + "---" + logisticsNo + "---" + logisticsId);
                break;
            case 1:
                // Reloads with the stored orderId, repeating the whole view setup in
                // getOrderDetail.
                getOrderDetail(orderId);
                break;
        }
    }

    /**
     * Posts the session's "UID_SP" as mid to memberInfo and stores only the nickname. Every other
     * callback is empty, so failures leave nickname unchanged without notice. getOrderDetail calls
     * it after each successful load.
     */
    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        Log.i(TAG, "getUserInfo:  http 更新了个人中心");
        mOkHttpHelper.post_json(getContext(), CuiUrl.memberInfo, map, new BaseCallback<CuiResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Overwritten on every successful response; the rest of cuiResultBean is not used
                // here.
                nickname = cuiResultBean.nickname;
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Opens the XPopup image viewer over photoList starting at position. The ImageView given by
     * the grid's click handler is newly created, not the tapped cell, and onSrcViewUpdate sets
     * that same view as the source whatever page the viewer moves to.
     */
    private void showImage(ImageView imageView, int position) {
        //原始数据集合
        List<Object> newList = new ArrayList<>();
        // Copied into a List<Object> because asImageViewer takes List<Object>, and a List<String>
        // cannot be passed as one in Java.
        newList.addAll(photoList);
        new XPopup.Builder(mContext).asImageViewer(imageView, position, newList,
                new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        popupView.updateSrcView(imageView);
                    }
                }, new ImageLoader()).show();
    }


    /**
     * Image loader the viewer uses: loadImage shows one page and getImageFile supplies a
     * downloaded file for that image.
     */
    class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            // Loads the full-size image (Target.SIZE_ORIGINAL) and shows the imageerror mipmap as
            // placeholder while it loads.
            Glide.with(imageView).load(uri)
                    .apply(new RequestOptions().placeholder(R.mipmap.imageerror).override(Target
                            .SIZE_ORIGINAL))//显示原图
                    .into(imageView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            try {
                // submit().get() blocks the calling thread until the download completes; any
                // exception is printed and turns into a null result.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Refund image URLs of the last loaded detail. The grid adapter and showImage both read this
     * same list instance, which is cleared and refilled on each load.
     */
    List<String> photoList = new ArrayList<>();

    /**
     * Posts mid and oid to refundDetail through a SpotsCallBack built on the host activity. On
     * success it chains getUserInfo, rebuilds both lists, stores the shop fields, and then
     * switches on received and refundStatus to set texts, countdown and button visibility. onError
     * is empty, so a failed reload leaves the previous content on screen.
     */
    private void getOrderDetail(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        Log.i(TAG, "getOrderDetail: 退款详情执行");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.refundDetail, map,
                new SpotsCallBack<CuiResultBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response response,
                                          CuiResultBean cuiResultBean) {
                        // Requested on every successful detail load, so nickname follows the
                        // current session.
                        getUserInfo();
                        tv4.setText(cuiResultBean.refundReason);//退货原因
                        // Clearing first keeps a reload from appending duplicates. refundImage
                        // must be non-null; an empty array just gives an empty grid.
                        photoList.clear();
                        String[] refundImage = cuiResultBean.refundImage;
                        for (int i = 0; i < refundImage.length; i++) {
                            photoList.add(refundImage[i]);
                        }
                        //waterfallFlow
                        StaggeredGridLayoutManager layoutManager =
                                new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        // A new layout manager and adapter are created on each load rather than
                        // updating the old ones.
                        recyclerViewPhoto.setLayoutManager(layoutManager);

                        TieZiDetailInImageAdapter adapter = new TieZiDetailInImageAdapter(mContext, photoList);
                        recyclerViewPhoto.setAdapter(adapter);
                        // The click gives only the index, which showImage uses as the starting
                        // page in photoList.
                        adapter.setOnItemClickListener(new TieZiDetailInImageAdapter.OnItemClickListener() {
                            @Override
                            public void OnItemClickListener(int position) {
                                // A new unattached ImageView stands in as the viewer's source view
                                // because the listener does not receive the tapped cell.
                                ImageView imageView = new ImageView(mContext);
                                showImage(imageView, position);
                            }
                        });

                        //说明
                        if (!TextUtils.isEmpty(cuiResultBean.refundRemarks)) {
                            // Remarks shown as given; the fallback text applies when refundRemarks
                            // is null or "".
                            tv6.setText(cuiResultBean.refundRemarks);
                        } else {
                            tv6.setText("暂无说明");
                        }

                        //订单编号
                        tv7.setText(cuiResultBean.orderNo);
                        //申请时间
                        tv8.setText(cuiResultBean.applyDate);
                        //预计到账
                        tv9.setText(cuiResultBean.refundIntoDate);
                        //电话 logo  商铺id 名称
                        orderNo = cuiResultBean.orderNo;
                        // Stored for contact merchant (tvButton2, which uses shopId, shopName and
                        // shopLogo), for pmsLocationSuccess (shopPhone) and for the copy button
                        // (orderNo).
                        shopPhone = cuiResultBean.shopPhone;
                        shopLogo = cuiResultBean.shopLogo;
                        shopId = cuiResultBean.shopId;
                        shopName = cuiResultBean.shopName;
                        // Only the first item's gid is kept; goodsList must be non-null, and when
                        // it is empty gid keeps its previous value, "" on a first load.
                        if (cuiResultBean.goodsList.size() != 0) {
                            gid = cuiResultBean.goodsList.get(0).gid;
                        }
                        //recycle
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // The adapter receives the response's goodsList directly.
                        KuaiDiInfoDetailAdapter adapter2 =
                                new KuaiDiInfoDetailAdapter(getActivity(), cuiResultBean.goodsList);
                        recyclerView.setAdapter(adapter2);
                        adapter2.notifyDataSetChanged();
                        // The listener gives the tapped item's own gid, which may differ from the
                        // gid field that holds the first item's.
                        adapter2.setOnItemClickListener(new KuaiDiInfoDetailAdapter.OnItemClickListener() {
                            @Override
                            public void OnItemClickListener(String gid) {
                                //预览
                                bundle.putString("gid", gid);
                                // Uses the shared bundle, so "gid" stays in it for later screens
                                // until overwritten.
                                ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
                            }
                        });

                        // refundStatus must be non-null; equals is called on it directly.
                        String refundStatus = cuiResultBean.refundStatus;
                        // Status "6" shows realRefundAmount; every other status, including ones
                        // the switch below does not handle, shows refundAmount.
                        if (refundStatus.equals("6")) {
                            //退款成功了  退款金额 是实际退款
                            tv5.setText(cuiResultBean.realRefundAmount);
                        } else {
                            //退款金额
                            tv5.setText(cuiResultBean.refundAmount);
                        }

                        // Only "1" and "0" are handled; any other received value leaves texts,
                        // countdown and buttons as the previous load left them. received must be
                        // non-null, since switch on a null String throws NullPointerException.
                        switch (cuiResultBean.received) {
                            // received "1", marked 有物流 (with logistics), is the branch where goods
                            // are returned with a courier, so some statuses show the send-back and
                            // view-logistics buttons.
                            case "1"://有物流 可以选择物流信息
                                switch (refundStatus) {
                                    // Status 1, "申请已提交，商家处理中" (request submitted, merchant
                                    // handling): countdown visible, with refund message, contact
                                    // merchant, cancel refund and platform intervention buttons.
                                    case "1":
                                        tv1.setText("申请已提交，商家处理中");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        // secondTimeout is in seconds; for example "86400" starts
                                        // 86,400,000 ms, a 24-hour countdown. It must parse as a
                                        // long, otherwise parseLong throws NumberFormatException
                                        // inside the callback.
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.VISIBLE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.VISIBLE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);//联系商家
                                        tvButton3.setVisibility(View.VISIBLE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.VISIBLE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 2, "商家同意退货，请及时退货" (merchant agreed to the return,
                                    // please send it back): send-back button shown, platform
                                    // intervention hidden, and tv2's prefix hidden while the
                                    // countdown shows.
                                    case "2":
                                        tv1.setText("商家同意退货，请及时退货");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.VISIBLE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);//查看物流
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.VISIBLE);
                                        tvButton4.setVisibility(View.VISIBLE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);//平台介入
                                        tvButton6.setVisibility(View.GONE);
                                        break;
                                    // Status 3, merchant refused: tv2 shows shopRemarks, no
                                    // countdown is started and the countdown view is hidden, and
                                    // platform intervention is offered.
                                    case "3":
                                        tv1.setText("商家拒绝退款");
                                        tv2.setText(cuiResultBean.shopRemarks);
                                        tv3.setText(cuiResultBean.prompt);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.VISIBLE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.VISIBLE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.VISIBLE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 4, goods returned and awaiting the merchant's
                                    // receipt: view logistics replaces cancel refund, and the
                                    // countdown runs visibly.
                                    case "4":
                                        tv1.setText("已退货，请等待商家确认收货");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.VISIBLE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.VISIBLE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.VISIBLE);//查看物流
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);//平台介入
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 5, same layout as 4 with the platform intervention
                                    // button also visible.
                                    case "5":
                                        tv1.setText("买家已退货，请等待确认收货");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);

                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.VISIBLE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.VISIBLE);
                                        tvButton0.setVisibility(View.VISIBLE);//查看物流
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.VISIBLE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 6, "退款成功" (refund succeeded): no countdown is
                                    // started, llViewTuiTime is shown and the whole button bar is
                                    // hidden.
                                    case "6":
                                        tv1.setText("退款成功");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.VISIBLE);
                                        allButtonView.setVisibility(View.GONE);
                                        break;
                                    // Status 7, "售后已撤销" (after-sales revoked): in this branch
                                    // topView, tv1 to tv3, the countdown and the button bar are
                                    // all hidden.
                                    case "7":
                                        topView.setVisibility(View.GONE);
                                        tv1.setText("售后已撤销");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        tv1.setVisibility(View.GONE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.GONE);
                                        countdownView.setVisibility(View.GONE);
                                        allButtonView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);//查看物流
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.VISIBLE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 8, customer service has stepped in: tv2 keeps
                                    // whatever text it had but is hidden; cancel intervention
                                    // (tvButton6) is first hidden and then decided by
                                    // negotiateRole.
                                    case "8":
                                        tv1.setText("客服已介入，请等待处理结果");
                                        tv3.setText(cuiResultBean.prompt);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);//查看物流
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.VISIBLE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        // negotiateRole "1" shows the cancel intervention button;
                                        // negotiateRole must be non-null here.
                                        if (cuiResultBean.negotiateRole.equals("1")) {
                                            tvButton6.setVisibility(View.VISIBLE);
                                        } else {
                                            tvButton6.setVisibility(View.GONE);
                                        }
                                        break;
                                    // Status 9, arbitration ruled refund succeeded: the countdown
                                    // is started but kept hidden, and the button bar is hidden.
                                    case "9":
                                        tv1.setText("客服裁判：退款成功");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.VISIBLE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        allButtonView.setVisibility(View.GONE);
                                        break;
                                    // Status 10, arbitration ruled refund failed: same hidden
                                    // countdown and button bar as 9, although the per-button
                                    // settings differ.
                                    case "10":
                                        tv1.setText("客服裁判：退款失败");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        allButtonView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.VISIBLE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.VISIBLE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 11: the headline is hidden and the countdown shown,
                                    // and llViewTuiTime and the send-back button are made visible.
                                    case "11":
                                        if (cuiResultBean.received.equals("1")) {
                                            tv1.setVisibility(View.GONE);
                                            tv2.setVisibility(View.VISIBLE);
                                            tv3.setVisibility(View.VISIBLE);
                                            countdownView.setVisibility(View.VISIBLE);
                                        } else {
                                            tv1.setText("商家2天内未处理，系统已为您退款至您支付账号 ");
                                            tv1.setVisibility(View.VISIBLE);
                                            tv2.setVisibility(View.GONE);
                                            tv3.setVisibility(View.VISIBLE);
                                            countdownView.setVisibility(View.GONE);
                                        }
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        // Started in both inner branches, whether or not the
                                        // countdown view is visible.
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.VISIBLE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.VISIBLE);
                                        break;
                                    // Status 12, "商家超过10天未确认收货" (merchant did not confirm receipt
                                    // within 10 days, refund issued): countdown hidden,
                                    // llViewTuiTime shown.
                                    case "12":
                                        tv1.setText("商家超过10天未确认收货，系统已为您退款至您支付账号");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.VISIBLE);
                                        break;
                                    // Status 13, revoked: headline visible, button bar hidden.
                                    case "13":
                                        tv1.setText("售后已撤销");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        allButtonView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                }
                                break;
                            // received "0", marked 无物流 (no logistics); several statuses here use
                            // different headlines from the "1" branch for the same code.
                            case "0"://无物流 不能选择物流信息
                                switch (refundStatus) {
                                    // Status 1 matches the received "1" case exactly.
                                    case "1":
                                        tv1.setText("申请已提交，商家处理中");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.VISIBLE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.VISIBLE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);//联系商家
                                        tvButton3.setVisibility(View.VISIBLE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.VISIBLE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 2 here says the merchant agreed and the refund went
                                    // to the payment account, where received "1" asks the buyer to
                                    // return the goods; no send-back button.
                                    case "2":
                                        tv1.setText("商家同意退款，系统已为您退款至您支付账号");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);//查看物流
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.VISIBLE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 3, merchant refused: identical to the received "1"
                                    // case.
                                    case "3":
                                        tv1.setText("商家拒绝退款");
                                        tv2.setText(cuiResultBean.shopRemarks);
                                        tv3.setText(cuiResultBean.prompt);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.VISIBLE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.VISIBLE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.VISIBLE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 4, "退款中" (refunding): countdown visible, view
                                    // logistics shown, platform intervention hidden.
                                    case "4":
                                        tv1.setText("退款中");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.VISIBLE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.VISIBLE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.VISIBLE);
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 5, also "退款中", with platform intervention visible.
                                    case "5":
                                        tv1.setText("退款中");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.VISIBLE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.VISIBLE);
                                        tvButton0.setVisibility(View.VISIBLE);
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.VISIBLE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 6, refund succeeded: same as the received "1" case.
                                    case "6":
                                        tv1.setText("退款成功");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.VISIBLE);
                                        allButtonView.setVisibility(View.GONE);
                                        break;
                                    // Status 7 here shows topView and the revoked headline, unlike
                                    // the received "1" branch, but still hides the button bar.
                                    case "7":
                                        topView.setVisibility(View.VISIBLE);
                                        tv1.setText("售后已撤销");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        allButtonView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);//查看物流
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.VISIBLE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 8, same handling as the received "1" case, including
                                    // the negotiateRole check below.
                                    case "8":
                                        tv1.setText("客服已介入，请等待处理结果");
                                        tv3.setText(cuiResultBean.prompt);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);//查看物流
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.VISIBLE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        // negotiateRole "1" shows the cancel intervention button;
                                        // any other non-null value hides it.
                                        if (cuiResultBean.negotiateRole.equals("1")) {
                                            tvButton6.setVisibility(View.VISIBLE);
                                        } else {
                                            tvButton6.setVisibility(View.GONE);
                                        }
                                        break;
                                    // Status 9, arbitration refund succeeded: countdown started
                                    // but hidden, button bar hidden.
                                    case "9":
                                        tv1.setText("客服裁判：退款成功");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        allButtonView.setVisibility(View.GONE);
                                        break;
                                    // Status 10, arbitration refund failed: button bar hidden.
                                    case "10":
                                        tv1.setText("客服裁判：退款失败");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        allButtonView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.VISIBLE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.VISIBLE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.VISIBLE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                    // Status 11 shows "退款成功" here with llViewTuiTime, where
                                    // received "1" shows the countdown and send-back button.
                                    case "11":
                                        tv1.setText("退款成功");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.VISIBLE);
                                        allButtonView.setVisibility(View.GONE);
                                        break;
                                    // Status 12 also shows "退款成功" here, with llViewTuiTime and the
                                    // button bar hidden.
                                    case "12":
                                        tv1.setText("退款成功");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.GONE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.VISIBLE);
                                        allButtonView.setVisibility(View.GONE);
                                        break;
                                    // Status 13, revoked: the button bar is hidden, so the
                                    // platform intervention setting inside it has no visible
                                    // effect.
                                    case "13":
                                        tv1.setText("售后已撤销");
                                        tv2.setText("剩余 ");
                                        tv3.setText(cuiResultBean.prompt);
                                        countdownView.start(Long.parseLong(cuiResultBean.secondTimeout) * 1000);
                                        tv1.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        tv3.setVisibility(View.VISIBLE);
                                        countdownView.setVisibility(View.GONE);
                                        allButtonView.setVisibility(View.GONE);
                                        tvButton0.setVisibility(View.GONE);
                                        tvButton1.setVisibility(View.GONE);
                                        tvButton2.setVisibility(View.VISIBLE);
                                        tvButton3.setVisibility(View.GONE);
                                        tvButton4.setVisibility(View.GONE);//寄回订单
                                        tvButton5.setVisibility(View.VISIBLE);
                                        tvButton6.setVisibility(View.GONE);
                                        llViewTuiTime.setVisibility(View.GONE);
                                        break;
                                }
                                break;
                        }
                    }

                    // Empty: on a server error the screen keeps whatever the last successful load
                    // set.
                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
    }

    /**
     * Undoes onCreateView in reverse: the EventBus registration and the ButterKnife bindings.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the guarded register in onCreateView, so a new view can register again.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Opens XieShangDetailFragment with this order's id through the shared bundle.
     */
    @Override
    public void onRightClicked(View v) {
        bundle.putString("orderId", orderId);
        ActivitySwitcher.startFragment(getActivity(), XieShangDetailFragment.class, bundle);
    }

    /**
     * Passes shopPhone to TellUtil.tell; shopPhone is null until a detail load has succeeded.
     */
    public void pmsLocationSuccess() {
        TellUtil.tell(getActivity(), shopPhone);
    }

    /**
     * One handler for the seven action buttons and the copy label, bound by ButterKnife and
     * dispatched on view id.
     */
    @OnClick({R.id.tvButton0, R.id.tvButton1, R.id.tvButton2, R.id.tvButton3,
            R.id.tvButton4, R.id.tvButton5, R.id.tvButton6, R.id.tvFuZhi})
    public void onClick(View view) {
        switch (view.getId()) {
            // 查看物流 (view logistics): opens ChaKanWuLiuFragment2 with the order id.
            case R.id.tvButton0://查看物流
                bundle.putString("orderId", orderId);
                ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment2.class, bundle);
                break;
            // 退款留言 (refund message): opens TuiKuanLiuYanFragment with the order id.
            case R.id.tvButton1://退款留言
                bundle.putString("orderId", orderId);
                ActivitySwitcher.startFragment(getActivity(), TuiKuanLiuYanFragment.class, bundle);
                break;
            case R.id.tvButton2://联系商家
                // The shop logo goes into the static AppConsts.liaotianduifangtouxiang, not the
                // bundle; "avatar" carries the user's own icon from the session, and "selfAvatar"
                // is "".
                AppConsts.liaotianduifangtouxiang = shopLogo;
                bundle.putString("fromUserId", shopId);
                bundle.putString("nick", shopName);
                bundle.putString("avatar", SPTool.getSessionValue("user_icon"));
                bundle.putString("selfAvatar", "");
                bundle.putString("type", "0");
                // gid of the first goods item, "" if no load has returned goods.
                bundle.putString("id", gid);
                ActivitySwitcher.startFragment(getActivity(), ChatFra.class, bundle);
                break;
            case R.id.tvButton3://撤销退款
                // Sent at once with no confirmation dialog, unlike the two platform intervention
                // buttons.
                cancelRefundMethod(orderId);
                break;
            case R.id.tvButton4://寄回订单
                // Opens the send-back dialog; the request is sent only from the dialog's confirm
                // button.
                updateUserInfoTan(orderId);
                break;
            case R.id.tvButton5://平台介入
                // StyledDialog.init runs before each build. onFirst is the 取消 (cancel) button and
                // does nothing; onSecond is 确定 (confirm) and sends the request.
                StyledDialog.init(mContext);
                StyledDialog.buildIosAlert("", "\r是否申请平台介入?",
                        new MyDialogListener() {
                            @Override
                            public void onFirst() {
                            }

                            @Override
                            public void onSecond() {
                                applyPlatformIntoMethod(orderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor
                        , 0).setBtnText("取消", "确定").show();
                break;
            case R.id.tvButton6://撤销平台介入
                // Same confirmation pattern as tvButton5, ending in cancelPlatformIntoMethod.
                StyledDialog.init(mContext);
                StyledDialog.buildIosAlert("", "\r是否撤销平台介入?",
                        new MyDialogListener() {
                            @Override
                            public void onFirst() {
                            }

                            @Override
                            public void onSecond() {
                                cancelPlatformIntoMethod(orderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor
                        , 0).setBtnText("取消", "确定").show();
                break;
            // The toast appears before the clip is set; orderNo is null until a detail load
            // succeeds.
            case R.id.tvFuZhi://复制
                ToastUtil.show("复制成功");
                ClipboardManager cmb =
                        (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces the system clipboard's primary clip with the order number as plain
                // text.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", orderNo));

                break;
        }
    }

    /**
     * Posts mid and oid to cancelPlatformInto. On success it toasts, broadcasts a type-2
     * MessageEvent and reloads; failures reach empty callbacks and leave the screen as it was.
     */
    private void cancelPlatformIntoMethod(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        mOkHttpHelper.post_json(getContext(), CuiUrl.cancelPlatformInto, map, new BaseCallback<CuiResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                ToastUtil.show("撤销成功");
                // A type-2 MessageEvent with every other argument null; this class's own handler
                // ignores type 2, so only other subscribers react to it.
                EventBus.getDefault().post(new MessageEvent(2, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null));
                // Reloads with the parameter, which both callers fill from the orderId field.
                getOrderDetail(orderId);
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Builds and shows the send-back dialog, which cannot be dismissed by tapping outside. The
     * courier label opens the courier selection screen, whose choice returns as a type-3 event
     * into logisticsId and tv1Name. The confirm button checks both inputs before calling
     * refundSendMethod.
     */
    private void updateUserInfoTan(String orderId) {

        View viewdialog = getLayoutInflater().inflate(R.layout.dialog_goutong4, null);
        // A new dialog and view are built on each call, and edit1, tv1Name and mMyDialog are
        // repointed to them.
        mMyDialog = new MyDialog(getActivity(), 0, 0, viewdialog,
                R.style.DialogTheme2);
        //禁止点击外部取消
        mMyDialog.setCancelable(false);
        // Shown before the inner views are looked up; listeners are attached while it is already
        // on screen.
        mMyDialog.show();
        //快递单号
        edit1 = viewdialog.findViewById(R.id.edit1);
        // Assigned here so getEventmessage can write the chosen courier name into the visible
        // dialog.
        tv1Name = viewdialog.findViewById(R.id.tv1Name);
        // The selection screen reports back only through EventBus, so this fragment must still be
        // registered when the choice is posted.
        tv1Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择快递公司
                ActivitySwitcher.startFragment(getActivity(), SelectKuaiDiCopNameFragment.class);
            }
        });
        // Dismissing only closes the dialog; logisticsId keeps the chosen courier for the next
        // one.
        viewdialog.findViewById(R.id.quxiaoTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                mMyDialog.dismiss();

            }
        });

        // The close icon behaves exactly like the cancel text.
        viewdialog.findViewById(R.id.guanImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                mMyDialog.dismiss();
            }
        });

        // The dialog stays open during validation; refundSendMethod dismisses it when the request
        // ends.
        viewdialog.findViewById(R.id.okID).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked first, so with no courier chosen the tracking number is not checked at
                // all.
                if (TextUtils.isEmpty(logisticsId)) {
                    ToastUtil.show("请先选择快递公司");
                    return;
                }
                // Whitespace-only input counts as empty because of trim().
                if (TextUtils.isEmpty(edit1.getText().toString().trim())) {
                    ToastUtil.show("快递单号不能为空");
                    return;
                }

                // The trimmed text is read again here and passed as the tracking number.
                refundSendMethod(TuiKuanDetailFragment.this.orderId, logisticsId, edit1.getText().toString().trim() ,mMyDialog);
            }
        });
    }

    /**
     * Posts mid, oid, logisticsId and the tracking number (trim) as logisticsNo to refundSend; the
     * dialog is dismissed on success and on error alike.
     */
    private void refundSendMethod(String orderId, String logisticsId, String trim ,MyDialog mMyDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        map.put("logisticsId", logisticsId);
        map.put("logisticsNo", trim);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.refundSend, map,
                new SpotsCallBack<CuiResultBean>(getActivity()) {
                  @Override
                  public void onSuccess(Response response,
                                        CuiResultBean cuiResultBean) {
                      // Closed only on success or error, so a pending request keeps the dialog up.
                      mMyDialog.dismiss();
                      //刷新界面
                      EventBus.getDefault().post(new MessageEvent(2, null, null,
                              null, null, null, null, null,
                              null, null, null, null, null));
                      // Reload shows the new status, typically with the send-back button gone.
                      getOrderDetail(TuiKuanDetailFragment.this.orderId);
                  }

                  @Override
                  public void onError(Response response, int code, Exception e) {
                      // On error the dialog closes without a reload, and the typed values are lost
                      // with it.
                      mMyDialog.dismiss();
                  }
              });
    }

    /**
     * Posts mid and oid to cancelRefund. On success it toasts, broadcasts type 2 and reloads;
     * failures fall into empty callbacks with no message.
     */
    private void cancelRefundMethod(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        mOkHttpHelper.post_json(getContext(), CuiUrl.cancelRefund, map, new BaseCallback<CuiResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                ToastUtil.show("撤销成功");
                EventBus.getDefault().post(new MessageEvent(2, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null));
                // Uses the field rather than the parameter; the only caller passes that same
                // field.
                getOrderDetail(TuiKuanDetailFragment.this.orderId);
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Reached only through the confirmation dialog of tvButton5. It posts mid and oid to
     * applyPlatformInto and, on success, toasts, broadcasts type 2 and reloads.
     */
    private void applyPlatformIntoMethod(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        mOkHttpHelper.post_json(getContext(), CuiUrl.applyPlatformInto, map, new BaseCallback<CuiResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                ToastUtil.show("申请成功");
                EventBus.getDefault().post(new MessageEvent(2, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null));
                // The reload is expected to switch the view to status 8, where negotiateRole
                // decides whether cancel intervention shows.
                getOrderDetail(TuiKuanDetailFragment.this.orderId);
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Title text "退款详情" (refund details).
     */
    @Override
    public String getTitleName() {
        return "退款详情";
    }

    /**
     * Right-hand title text "协商详情" (negotiation details); onRightClicked is this class's handler
     * for that right-side click.
     */
    @Override
    public String rightText() {
        return "协商详情";
    }

}
