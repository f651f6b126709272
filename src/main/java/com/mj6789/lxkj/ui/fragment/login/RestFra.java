/*
 * Runs a password reset screen. The user enters a phone, requests an SMS code, fills in a code
 * plus a password and its confirmation, and submits. forgetPassword checks the four fields for
 * emptiness in order and posts them along with a fixed isWeixin flag. On success it shows the
 * server's desc and finishes the host activity. Two text links open WebFra pages for the privacy
 * and user agreements.
 */
package com.mj6789.lxkj.ui.fragment.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.ClenBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.system.WebFra;
import com.mj6789.lxkj.utils.TimerUtil;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class RestFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.tvgetcode)
    TextView tvgetcode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etnewPassword)
    EditText etnewPassword;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvYinsi)
    TextView tvYinsi;
    @BindView(R.id.tvYonghu)
    TextView tvYonghu;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etcode)
    EditText etcode;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_rest, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        tvgetcode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvYonghu.setOnClickListener(this);
        tvYinsi.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "找回密码";
    }

    @Override
    public void onClick(View v) {
        // Only the two link cases use this bundle. A fresh one is made on every click, so keys
        // never carry over between taps.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tvSubmit:
                forgetPassword();
                break;
            case R.id.tvgetcode:
                getAuthCode();
                break;
            case R.id.tvYinsi:
                bundle.putString("title", "隐私协议");
                // Same title and page as the privacy link in LoginFra.
                bundle.putString("url", "http://web.example/tuangou/api/common/protocol/6");
                ActivitySwitcher.startFragment(getContext(), WebFra.class, bundle);
                break;
            case R.id.tvYonghu:
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://web.example/woodring/display/agreement?id=1");
                ActivitySwitcher.startFragment(getContext(), WebFra.class, bundle);
                break;
        }

    }
    //获取验证码
    private void getAuthCode() {
        // The phone comes from etPhone, the same field forgetPassword later submits, so a code is
        // requested for the number that will be reset.
        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtil.show("请输入手机号");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phoneNum", etPhone.getText().toString());
        mOkHttpHelper.post_json2(mContext, "http://api.example/mj-zuul/mj-user/api/sendSms", map, new SpotsCallBack<ClenBean>(mContext) {
            @Override
            public void onSuccess(Response response, ClenBean ret) {

                // The countdown starts only on a successful response. Each success creates a new
                // timer on tvgetcode.
                TimerUtil mTimerUtil = new TimerUtil(tvgetcode);
                mTimerUtil.timers();
                ToastUtil.show("验证码已发送，其注意查收");

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void forgetPassword() {
        // The four checks run in order, and the first empty field stops submission with its own
        // toast. For example, with only the phone filled in, the user sees the code prompt.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(etcode.getText().toString())) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            ToastUtil.show("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(etnewPassword.getText().toString())) {
            ToastUtil.show("请再次确认密码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", etPhone.getText().toString());
        map.put("code", etcode.getText().toString());
        // The values of both password fields are sent as given.
        map.put("password", etPassword.getText().toString());
        map.put("newPassword", etnewPassword.getText().toString());
        // A constant Boolean false that no input affects.
        map.put("isWeixin", false);

        mOkHttpHelper.post_json2(mContext, "http://api.example/mj-zuul/mj-user/api/forgetPassword", map, new SpotsCallBack<ClenBean>(mContext) {
            @Override
            public void onSuccess(Response response, ClenBean ret) {

                ToastUtil.show(ret.desc);
                // Finishing the host activity ends the reset flow only after the server replies
                // with success.
                act.finishSelf();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

}
