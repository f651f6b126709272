/*
 * Loads one order's detail from the server for the signed-in user and fills the bound views with
 * it. The order status code then decides which action buttons and info sections are shown. orderId
 * and pickCode come from the fragment arguments, while orderNo and keFuPhone are set from each
 * response and later read by the click handlers. Clicks can dial a phone number, open logistics or
 * product pages, confirm receipt, submit a pick-up code, copy the order number or open an
 * explanatory web page. After a successful confirm or pick-up request, getOrderDetail runs again
 * so the screen shows the new status.
 */
package com.mj6789.lxkj.tuanzhang;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.XXPermissions;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.mj6789.lxkj.R;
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
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.basices.CommodityFra;
import com.mj6789.lxkj.ui.fragment.system.WebFra;
import com.mj6789.lxkj.utils.TellUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.view.MyDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TuanZhangOrderDetailInfoFragment extends TitleFragment {
    private static final String TAG = "TuanZhangOrderDetailInf";
    @BindView(R.id.imageLogo)
    ImageView imageLogo;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvFuZhi)
    TextView tvFuZhi;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tiShi)
    TextView tiShi;
    @BindView(R.id.tvButton1)
    TextView tvButton1;
    @BindView(R.id.tvButton2)
    TextView tvButton2;
    @BindView(R.id.tvButton3)
    TextView tvButton3;
    @BindView(R.id.tvButton4)
    TextView tvButton4;
    @BindView(R.id.allButtonView)
    RelativeLayout allButtonView;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.xinXiView1)
    LinearLayout xinXiView1;
    @BindView(R.id.xinXiView2)
    LinearLayout xinXiView2;
    @BindView(R.id.xinXiView3)
    LinearLayout xinXiView3;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    /**
     * Order id read from the arguments; it is sent as "oid" in the detail and confirm requests and
     * passed on to the logistics page.
     */
    private String orderId;
    /**
     * Starts empty and is replaced by each successful detail load; the copy button puts this value
     * on the clipboard.
     */
    private String orderNo = "";
    /**
     * Phone number from the last detail response; callPhone and pmsLocationSuccess dial it, and
     * the call handlers skip dialling while it is empty.
     */
    private String keFuPhone = "";
    /**
     * Pick-up code from the arguments, used only to prefill the pick-up dialog's input.
     */
    private String pickCode;
    /**
     * A single Bundle is reused for every navigation, so keys build up, e.g. after opening a
     * product, "gid" is still present when the logistics page opens.
     */
    private Bundle bundle;
    /**
     * The pick-up dialog currently shown by updateUserInfoTan; each call replaces it.
     */
    private MyDialog mMyDialog;

    @Override
    public void onDestroyView() {
        // The parent teardown runs first, then the views bound by ButterKnife are released.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned before binding because ButterKnife looks up every @BindView id
        // inside it.
        rootView = inflater.inflate(R.layout.layout_my_tuanzhang_order_info_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Expects arguments holding "pickCode" and "orderId"; a missing key yields null, which is
        // then sent as the order id.
        pickCode = getArguments().getString("pickCode");
        orderId = getArguments().getString("orderId");
        bundle = new Bundle();
        // The first detail request starts here, while the view is still being created, and the
        // views are filled in later from the callback.
        getOrderDetail(orderId);

        return rootView;
    }

    /**
     * Posts the member id and order id to the leader order detail endpoint; SpotsCallBack is built
     * with the activity, and onSuccess fills every section from the returned bean.
     */
    private void getOrderDetail(String orderId) {
        Map<String, Object> params = new HashMap<>();
        // The member id is read from the session store under "UID_SP" for each request rather than
        // being cached in the fragment.
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderOrderDetail, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean bean) {
                // The same error image is used as both placeholder and failure image, so the
                // avatar slot is never blank while headurl loads or fails.
                Glide.with(getActivity()).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror)).load(bean.headurl).into(imageLogo);
                tv2.setText(bean.nickname);
                // Stores the phone number for the call handlers as well as showing it in tv3.
                keFuPhone = bean.phone;
                tv3.setText("手机号: " + bean.phone);
                // The count comes from the size of goodsList, e.g. three entries show a count of
                // 3, so the response must include the list.
                tv4.setText("共 " + bean.goodsList.size() + "件商品");
                tv5.setText("商品总额： ¥ " + bean.goodsAmount);
                tv6.setText("- ¥" + bean.couponValue);
                tv7.setText(" ¥ " + bean.carriage);
                tv8.setText(" ¥ " + bean.amount);
                // Keeps the order number for the copy button in addition to showing it.
                orderNo = bean.orderNo;
                tv9.setText(bean.orderNo);
                tv10.setText(bean.placeDate);
                tv12.setText(bean.logisticsNo);
                tv13.setText(bean.sendDate);
                tv14.setText(bean.takeDate);
                // Null or empty member remarks both fall back to a fixed placeholder text.
                if (!TextUtils.isEmpty(bean.memberRemarks)) {
                    tvRemarks.setText(bean.memberRemarks);
                } else {
                    tvRemarks.setText("暂无留言");
                }

                // The layout manager and adapter are rebuilt on every load, so a reload after
                // confirming receipt or pick-up replaces the goods list completely.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                KuaiDiInfoDetailAdapter adapter = new KuaiDiInfoDetailAdapter(getActivity(), bean.goodsList);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                // A tapped item's gid is written into the shared bundle, and the product page
                // opens with that bundle.
                adapter.setOnItemClickListener(new KuaiDiInfoDetailAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClickListener(String gid) {
                        bundle.putString("gid", gid);
                        ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
                    }
                });

                // Status codes are compared as strings: "1" to "3", "7" to "12", and "A" to "C".
                // Each case sets the two status labels and the visibility of all four buttons, the
                // day text, the three info sections and the button bar. Any other code skips all
                // of this, so the views keep their current state.
                switch (bean.orderStatus) {
                    // Status "1" shows only tvButton1 and hides the info sections. The whole
                    // button bar is also hidden, so that button does not show.
                    case "1":
                        tv1.setText("订单当前状态: 待支付");
                        tv11.setText(" 待支付");
                        tvButton1.setVisibility(View.VISIBLE);
                        tvButton2.setVisibility(View.GONE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvDay.setVisibility(View.GONE);

                        xinXiView1.setVisibility(View.GONE);
                        xinXiView2.setVisibility(View.GONE);
                        xinXiView3.setVisibility(View.GONE);
                        allButtonView.setVisibility(View.GONE);
                        break;

                    case "2":
                        tv1.setText("订单当前状态: 待接单");
                        tv11.setText(" 待接单");
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.GONE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvDay.setVisibility(View.GONE);
                        xinXiView1.setVisibility(View.GONE);
                        xinXiView2.setVisibility(View.GONE);
                        xinXiView3.setVisibility(View.GONE);
                        allButtonView.setVisibility(View.GONE);
                        break;

                    case "3":
                        tv1.setText("订单当前状态: 待发货");
                        tv11.setText(" 待发货");
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.GONE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvDay.setVisibility(View.GONE);

                        xinXiView1.setVisibility(View.GONE);
                        xinXiView2.setVisibility(View.GONE);
                        xinXiView3.setVisibility(View.GONE);
                        allButtonView.setVisibility(View.GONE);
                        break;

                    // Status "7" shows tvButton2 (logistics), tvButton3 (confirm receipt) and
                    // tvDay, along with the first two info sections.
                    case "7":
                        tv1.setText("订单当前状态: 待收货");
                        tv11.setText(" 待收货");
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.VISIBLE);
                        tvButton4.setVisibility(View.GONE);
                        tvDay.setVisibility(View.VISIBLE);

                        xinXiView1.setVisibility(View.VISIBLE);
                        xinXiView2.setVisibility(View.VISIBLE);
                        xinXiView3.setVisibility(View.GONE);
                        allButtonView.setVisibility(View.VISIBLE);
                        break;

                    // Status "8" shows tvButton1 (contact) and tvButton4 (pick-up code), along
                    // with the first two info sections.
                    case "8":
                        tv1.setText("订单当前状态: 待自提");
                        tv11.setText(" 待自提");
                        tvButton1.setVisibility(View.VISIBLE);
                        tvButton2.setVisibility(View.GONE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.VISIBLE);
                        tvDay.setVisibility(View.GONE);

                        xinXiView1.setVisibility(View.VISIBLE);
                        xinXiView2.setVisibility(View.VISIBLE);
                        xinXiView3.setVisibility(View.GONE);
                        allButtonView.setVisibility(View.VISIBLE);
                        break;

                    // Statuses "9" and "10" are the only ones that show all three info sections;
                    // both hide the button bar.
                    case "9":
                        tv1.setText("订单当前状态: 已完成");
                        tv11.setText(" 已完成");
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.GONE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvDay.setVisibility(View.GONE);

                        xinXiView1.setVisibility(View.VISIBLE);
                        xinXiView2.setVisibility(View.VISIBLE);
                        xinXiView3.setVisibility(View.VISIBLE);
                        allButtonView.setVisibility(View.GONE);
                        break;

                    case "10":
                        tv1.setText("订单当前状态: 已评价");
                        tv11.setText(" 已评价");
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.GONE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvDay.setVisibility(View.GONE);

                        xinXiView1.setVisibility(View.VISIBLE);
                        xinXiView2.setVisibility(View.VISIBLE);
                        xinXiView3.setVisibility(View.VISIBLE);
                        allButtonView.setVisibility(View.GONE);
                        break;

                    case "11":
                        tv1.setText("订单当前状态: 商家拒单");
                        tv11.setText(" 商家拒单");
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.GONE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvDay.setVisibility(View.GONE);

                        xinXiView1.setVisibility(View.GONE);
                        xinXiView2.setVisibility(View.GONE);
                        xinXiView3.setVisibility(View.GONE);
                        allButtonView.setVisibility(View.GONE);
                        break;

                    case "12":
                        tv1.setText("订单当前状态: 已取消");
                        tv11.setText(" 已取消");
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.GONE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvDay.setVisibility(View.GONE);

                        xinXiView1.setVisibility(View.GONE);
                        xinXiView2.setVisibility(View.GONE);
                        xinXiView3.setVisibility(View.GONE);
                        allButtonView.setVisibility(View.GONE);
                        break;

                    case "A":
                        tv1.setText("订单当前状态: 退款中");
                        tv11.setText(" 退款中");
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.GONE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvDay.setVisibility(View.GONE);

                        xinXiView1.setVisibility(View.GONE);
                        xinXiView2.setVisibility(View.GONE);
                        xinXiView3.setVisibility(View.GONE);
                        allButtonView.setVisibility(View.GONE);
                        break;

                    case "B":
                        tv1.setText("订单当前状态: 已退款");
                        tv11.setText(" 已退款");
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.GONE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvDay.setVisibility(View.GONE);

                        xinXiView1.setVisibility(View.GONE);
                        xinXiView2.setVisibility(View.GONE);
                        xinXiView3.setVisibility(View.GONE);
                        allButtonView.setVisibility(View.GONE);
                        break;

                    case "C":
                        tv1.setText("订单当前状态: 商家已拒绝");
                        tv11.setText(" 商家已拒绝");
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.GONE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvDay.setVisibility(View.GONE);

                        xinXiView1.setVisibility(View.GONE);
                        xinXiView2.setVisibility(View.GONE);
                        xinXiView3.setVisibility(View.GONE);
                        allButtonView.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
            }

            // A failed load changes no views, so the screen keeps whatever it showed before.
            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });


    }

    /**
     * One handler covers all clickable views and branches on the view id.
     */
    @OnClick({R.id.tv2, R.id.tv3, R.id.tvButton1, R.id.tvButton2, R.id.tvButton3, R.id.tvButton4, R.id.tvFuZhi, R.id.tiShi})
    public void onClick(View view) {
        switch (view.getId()) {
            // This case has no body of its own, so tvButton1 falls through to the tv2 and tv3 case
            // and starts the same phone call.
            case R.id.tvButton1://联系客服

            case R.id.tv2:
            case R.id.tv3:
                if (!TextUtils.isEmpty(keFuPhone)) {
                    callPhone();
                }
                break;


            case R.id.tvButton2://查看物流
                // Adds the order id to the shared bundle before the logistics page opens with it.
                bundle.putString("orderId", orderId);
                ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                break;


            case R.id.tvButton3://收货
                // The dialog is initialised with the fragment's context before each alert is
                // built. The first button only closes the dialog; the second calls ShouHuoMethod.
                StyledDialog.init(mContext);
                StyledDialog.buildIosAlert("", "\r" +
                        "是否确认收货?", new MyDialogListener() {
                    @Override
                    public void onFirst() {

                    }

                    @Override
                    public void onSecond() {
                        ShouHuoMethod(orderId);
                    }
                }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();
                break;

            // Opens the pick-up code dialog; the actual request is sent from the dialog's confirm
            // button.
            case R.id.tvButton4://提货
                updateUserInfoTan();
                break;


            case R.id.tvFuZhi:
                // The toast appears before the copy. Before any detail load, orderNo is still its
                // initial empty value.
                ToastUtil.show("复制成功");
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", orderNo));
                break;

            case R.id.tiShi:
                // These keys also stay in the shared bundle for later navigations.
                bundle.putString("title", "运费说明");
                bundle.putString("url", CuiUrl.web_view_8);
                ActivitySwitcher.startFragment(getActivity(), WebFra.class, bundle);
                break;
        }
    }


    /**
     * Inflates the pick-up dialog and prefills its input with the code from the arguments. The
     * dialog cannot be cancelled from outside, so it closes only through quxiaoTV, guanImage, or
     * the result of refundSendMethod.
     */
    private void updateUserInfoTan() {
        View outerView = getLayoutInflater().inflate(R.layout.dialog_goutong2, null);

        mMyDialog = new MyDialog(getActivity(), 0, 0, outerView, R.style.DialogTheme2);
        mMyDialog.setCancelable(false);
        mMyDialog.show();
        EditText edit1 = outerView.findViewById(R.id.edit1);
        edit1.setText(pickCode);

        outerView.findViewById(R.id.quxiaoTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
            }
        });

        outerView.findViewById(R.id.guanImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
            }
        });

        outerView.findViewById(R.id.okID).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before the empty check, so a code of only spaces is
                // rejected with a toast and no request is sent.
                if (TextUtils.isEmpty(edit1.getText().toString().trim())) {
                    ToastUtil.show("提货码不能为空");
                    return;
                }


                // The dialog is passed along so the request callback can close it on success or on
                // error.
                refundSendMethod(edit1.getText().toString().trim(), mMyDialog);

            }
        });
    }

    /**
     * Posts the member id and the entered code to the leader sign-order endpoint; the request
     * carries no order id. Both outcomes close the dialog, and only success reloads the detail so
     * the status section updates.
     */
    private void refundSendMethod(String pickCode, MyDialog dialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("pickCode", pickCode);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderSignOrder, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean bean) {
                dialog.dismiss();
                getOrderDetail(orderId);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Dials keFuPhone through TellUtil; callPhone calls this directly or from the permission
     * callback.
     */
    public void pmsLocationSuccess() {
        TellUtil.tell(getActivity(), keFuPhone);
    }

    private void callPhone() {
        // Only null is checked here; the click handler already skips an empty number.
        if (null == keFuPhone) {
            return;
        }
        // From API 23, CALL_PHONE is requested at runtime first; the callback calls
        // pmsLocationSuccess without reading allGranted.
        if (Build.VERSION.SDK_INT >= 23) {

            XXPermissions.with(this)
                    .permission(Manifest.permission.CALL_PHONE)
                    .request((permissions, allGranted) -> pmsLocationSuccess());

        } else {
            pmsLocationSuccess();

        }
    }

    /**
     * Posts the member id and order id to the leader confirm endpoint using a plain BaseCallback,
     * so no loading dialog appears; only onSuccess does anything.
     */
    private void ShouHuoMethod(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderConfirmOrder, params, new BaseCallback<CuiResultBean>() {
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
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean bean) {
                // Broadcasts a MessageEvent with code 2 on the default EventBus so registered
                // subscribers hear that the order changed; all its other arguments are null.
                EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));
                // Reloads using the fragment's orderId field, written with the outer class name
                // because the method parameter has the same name.
                getOrderDetail(TuanZhangOrderDetailInfoFragment.this.orderId);
            }
        });
    }

    @Override
    public String getTitleName() {
        // Title text that TitleFragment shows for this screen.
        return "订单详情";
    }
}
