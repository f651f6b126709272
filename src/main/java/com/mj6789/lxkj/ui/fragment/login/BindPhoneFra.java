/*
 * Finishes a third-party sign-in by binding a phone number to the third-party account. The
 * third-party id, avatar, type and nickname arrive in the fragment arguments and are read once in
 * initView. The user then asks for an SMS code, which getCode requests with a timestamp and an MD5
 * signature, and confirms. Confirm requires a code and the agreement flag. It then has thirdLogin
 * post the profile fields, phone, code, invite code and JPush registration ID to Url.bindPhone. On
 * success it fires logout and then login events, saves the uid and phone, and opens MainActivity.
 * The agreement text opens in WebFra.
 */
package com.mj6789.lxkj.ui.fragment.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.biz.EventCenter;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.activity.MainActivity;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.system.WebFra;
import com.mj6789.lxkj.utils.Md5;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.StringUtils;
import com.mj6789.lxkj.utils.TimerUtil;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class BindPhoneFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.etCode)
    EditText etCode;
    Unbinder unbinder;
    @BindView(R.id.etInviteCode)
    EditText etInviteCode;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.tvXy)
    TextView tvXy;
    /**
     * Mirrors cbAgree through its listener; it starts true, so confirm passes the agreement check
     * until the box is unchecked.
     */
    boolean isAgree = true;
    private String userIcon;
    private String type;
    private String thirdId;
    private String nickName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_bind_phone, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public String getTitleName() {
        return "完善信息";
    }

    private void initView() {
        // getArguments() must be non-null here or this throws; a missing key yields null, which
        // thirdLogin then sends as that field's value.
        thirdId = getArguments().getString("thirdId");
        userIcon = getArguments().getString("userIcon");
        type = getArguments().getString("type");
        nickName = getArguments().getString("nickName");
        tvGetCode.setOnClickListener(this);
        tvConfirm.setOnClickListener(this::onClick);
        tvXy.setOnClickListener(this::onClick);
        // Keeps isAgree equal to the checkbox state on each toggle.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
            }
        });

    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvGetCode:

                // The phone is trimmed before the empty and isMobile checks; getCode repeats both
                // checks on its own read of the field.
                String phone = etAccount.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobile(phone)) {
                    ToastUtil.show("输入的手机号格式不正确");
                    return;
                }

                getCode();
                break;
            case R.id.tvXy:
                // Opens the user agreement page in WebFra, with a title and Url.YHXY as its
                // address.
                bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", Url.YHXY);
                ActivitySwitcher.startFragment(act, WebFra.class, bundle);

                break;
            case R.id.tvConfirm:

                // Confirm checks only the code and the agreement; the phone is not revalidated,
                // and thirdLogin sends it untrimmed.
                if (StringUtil.isEmpty(etCode.getText().toString().trim())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                if (!isAgree) {
                    ToastUtil.show("请同意用户协议");
                    return;
                }
                thirdLogin();
                break;
        }

    }

    /**
     * 第三方登录
     */
    private void thirdLogin() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("thirdId", thirdId);
        params.put("userIcon", userIcon);
        params.put("nickName", nickName);
        params.put("code", etCode.getText().toString());
        params.put("phone", etAccount.getText().toString());
        // The invite code is always sent, as an empty string when the field is blank.
        params.put("inviteCode", etInviteCode.getText().toString());
        // The JPush registration ID goes under the key "token".
        params.put("token", JPushInterface.getRegistrationID(mContext));

        mOkHttpHelper.post_json(mContext, Url.bindPhone, params, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean obj) {
                eventCenter.sendType(EventCenter.EventType.EVT_LOGOUT);
                eventCenter.sendType(EventCenter.EventType.EVT_LOGIN);
                SharePrefUtil.saveString(mContext, "", obj.uid);
                // The stored phone is the untrimmed field text.
                SharePrefUtil.saveString(mContext, "phone", etAccount.getText().toString());
                ActivitySwitcher.start(act, MainActivity.class);

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Asks Url.checkPhone whether the number is free. A state of "0" leads to getCode, any other
     * state shows the already-registered toast, and a network failure shows R.string.httperror.
     */
    private void phoneRegister() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", etAccount.getText().toString());
        mOkHttpHelper.post_json(getContext(), Url.checkPhone, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean obj) {
                if (obj.state.equals("0")) {
                    getCode();
                } else {
                    ToastUtil.show("该手机号已注册");
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }

    private void getCode() {
        String phone = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!( StringUtils.isMobile(phone))) {
            ToastUtil.show("输入的手机号格式不正确");
            return;
        }


        Map params = new HashMap();
        // One currTime value is both sent as the timestamp and hashed into sign, so the two always
        // agree.
        String currTime = System.currentTimeMillis() + "";
        params.put("phone", phone);
        params.put("timestamp", currTime);
        // sign is the MD5 of the timestamp text followed by AppConsts.MSGSIGN; for example, a
        // currTime of "123" gives Md5.encode of "123" with that constant appended.
        params.put("sign", Md5.encode(currTime + AppConsts.MSGSIGN));
        mOkHttpHelper.post_json(getContext(), Url.sendSms, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean obj) {
                // A result of "0" counts as sent and attaches TimerUtil to tvGetCode; otherwise
                // the server's resultNote is shown.
                if (obj.getResult().equals("0")) {
                    new TimerUtil(tvGetCode).timers();
                    ToastUtil.show("验证码已发送，其注意查收");
                } else {
                    ToastUtil.show(obj.getResultNote());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Transport failures show the generic R.string.httperror message.
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the bound fields must not be used after this.
        unbinder.unbind();
    }
}
