/*
 * Reads the order id, the amount and ShequOrZiti from the arguments, and lets the user choose
 * between two checkboxes before paying. A pay tap posts to Url.orderPay. A good answer's body goes
 * to the Alipay PayTask on a worker thread, and the status it returns is handled on the main
 * thread by payResult. ShequOrZiti is not used here; it is passed on to PaySuccessFra.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Pays order "id" (amount "realAmount"): Url.orderPay answers the Alipay order string in "body", which
 * PayTask pays; "9000" opens PaySuccessFra, anything else leaves the order unpaid on this screen.
 */
public class PaymentFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.cb_Alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_WeChat)
    CheckBox cbWeChat;
    @BindView(R.id.tvPay)
    TextView tvPay;
    Unbinder unbinder;
    /**
     * id is sent to the server as "oid" and passed on as "orderNum"; ShequOrZiti is only passed
     * on.
     */
    private String id, ShequOrZiti;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_payment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        id = getArguments().getString("id");
        ShequOrZiti = getArguments().getString("ShequOrZiti");
        // Alipay starts checked, so a pay tap works without the user choosing first.
        tvMoney.setText("¥" + getArguments().getString("realAmount"));
        cbAlipay.setChecked(true);
        cbAlipay.setOnClickListener(this);
        cbWeChat.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A CheckBox toggles itself before onClick runs. Setting the tapped box back to
            // checked means a tap on the box that is already checked still leaves one box checked.
            case R.id.cb_Alipay:
            case R.id.cb_WeChat:
                // One way of paying at a time.
                cbAlipay.setChecked(v == cbAlipay);
                cbWeChat.setChecked(v == cbWeChat);
                break;
            case R.id.tvPay:
                // Only a checked Alipay box leads to orderPay.
                if (!cbAlipay.isChecked()) {
                    // No WeChat Pay client is wired in; only Alipay can pay.
                    ToastUtil.show("暂不支持微信支付，请选择支付宝");
                    return;
                }
                orderPay();
                break;
        }
    }

    private void orderPay() {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(mContext, "", null));
        params.put("oid", id);
        params.put("payType", "1");
        mOkHttpHelper.post_json(mContext, Url.orderPay, params, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                // A result other than "0", or an empty body, stops here and toasts the server's
                // note, or a generic failure text when the note is empty.
                if (!"0".equals(result.getResult()) || TextUtils.isEmpty(result.body)) {
                    ToastUtil.show(TextUtils.isEmpty(result.getResultNote()) ? "支付失败" : result.getResultNote());
                    return;
                }
                String orderInfo = result.body;
                // PayTask blocks, so it runs off the main thread.
                new Thread(() -> {
                    // payV2 returns the outcome as a map, and only "resultStatus" is read from it.
                    Map<String, String> paid = new PayTask(act).payV2(orderInfo, true);
                    // The outcome goes back to the main thread because payResult shows toasts and
                    // starts a fragment.
                    act.runOnUiThread(() -> payResult(paid.get("resultStatus")));
                }).start();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Any error the callback reports shows the same generic failure toast.
                ToastUtil.show("支付失败");
            }
        });
    }

    private void payResult(String status) {
        // Only "9000" counts as paid; any other status, including null, toasts and leaves this
        // screen open.
        if (!"9000".equals(status)) {
            ToastUtil.show("订单未支付");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderNum", id);
        bundle.putString("ShequOrZiti", ShequOrZiti);
        // The success screen opens and this one closes, so going back does not return to the
        // payment screen.
        ActivitySwitcher.startFragment(act, PaySuccessFra.class, bundle);
        act.finishSelf();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view fields bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "支付订单";
    }
}
