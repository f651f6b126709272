/*
 * Resets a forgotten password by phone number and SMS code. getCode validates the trimmed number
 * and requests a code with a timestamp and an MD5 signature of that timestamp plus
 * AppConsts.MSGSIGN. When the server answers "0", it attaches TimerUtil to tvGetCode. Confirm
 * first requires a non-empty code. forgetPwd then checks the phone, code, new password, password
 * format and repeated password in that order, stopping with a toast at the first failure. It posts
 * the phone, code and MD5 of the new password to Url.resetPassword and closes the host activity on
 * success.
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

import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.Md5;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.StringUtils;
import com.mj6789.lxkj.utils.TimerUtil;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class FindBackPswFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.etCode)
    EditText etCode;
    Unbinder unbinder;
    @BindView(R.id.etPsw)
    EditText etPsw;
    @BindView(R.id.etPswAgain)
    EditText etPswAgain;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_findback_psw, container, false);
        // Binding precedes initView, which sets listeners on the injected views.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public String getTitleName() {
        return "找回密码";
    }

    private void initView() {

        tvGetCode.setOnClickListener(this);
        tvConfirm.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivBack:
                act.finishSelf();
                break;
            case R.id.tvGetCode:
                getCode();
                break;
            case R.id.tvConfirm:

                // This check trims, so a code of only spaces stops here, even though forgetPwd's
                // untrimmed check would let it pass.
                if (StringUtil.isEmpty(etCode.getText().toString().trim())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                forgetPwd();
                break;
        }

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
        // The same currTime string is sent as the timestamp and hashed into sign.
        String currTime = System.currentTimeMillis() + "";
        params.put("phone", phone);
        params.put("timestamp", currTime);
        params.put("sign", Md5.encode(currTime + AppConsts.MSGSIGN));
        mOkHttpHelper.post_json(getContext(), Url.sendSms, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean obj) {
                // Only a result of "0" counts as sent; any other value shows the server's
                // resultNote.
                if (obj.getResult().equals("0")) {
                    new TimerUtil(tvGetCode).timers();
                    ToastUtil.show("验证码已发送，其注意查收");
                } else {
                    ToastUtil.show(obj.getResultNote());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }



    private void forgetPwd() {
        // Checks run in this order, so the user sees only the first missing or wrong field; these
        // tests are untrimmed, so spaces count as input.
        if (TextUtils.isEmpty(etAccount.getText())) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText())) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(etPsw.getText())) {
            ToastUtil.show("请输入新密码");
            return;
        }
        // isPwd is applied to the raw text, before the match check against the repeated entry.
        if (!StringUtils.isPwd(etPsw.getText().toString())) {
            ToastUtil.show("密码格式不正确");
            return;
        }
        // This is an exact string match, so a trailing space in one field fails it.
        if (!etPsw.getText().toString().equals(etPswAgain.getText().toString())) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }

        String account = etAccount.getText().toString();
        String psw = etPsw.getText().toString();
        Map<String, Object> params = new HashMap<>();

        params.put("phone", account);
        params.put("code", etCode.getText().toString());
        // Only the MD5 of the new password is sent, never the typed text.
        params.put("password", Md5.encode(psw));
        mOkHttpHelper.post_json(getContext(), Url.resetPassword, params, new SpotsCallBack<ResultBean>(getContext()) {
                    @Override
                    public void onSuccess(Response response, ResultBean obj) {
                        ToastUtil.show("成功！");

                        // The screen closes only after the server accepts the reset; errors leave
                        // it open with the httperror toast.
                        act.finishSelf();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        ToastUtil.show(getString(R.string.httperror));
                    }
                }

        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife view references made in onCreateView.
        unbinder.unbind();
    }
}
