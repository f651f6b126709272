/*
 * Lets a signed-in user replace the phone number bound to the account with a new one that is
 * verified by SMS code. The phone field is prefilled with the current number from
 * UserGlobalConfig. Tapping get-code posts the typed number to the SMS endpoint. Tapping commit
 * posts the number and the typed code, together with the token stored under "Tokenn" in shared
 * preferences. On a successful change, the server's result replaces that stored token and the host
 * activity closes. Nothing forces a code to be requested before commit; only non-empty fields are
 * checked.
 */
package com.mj6789.lxkj.ui.fragment.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.kotlin.data.user.UserGlobalConfig;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.ClenBean;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.TimerUtil;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class AmendPhoneFra extends TitleFragment implements View.OnClickListener {


    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_amendphone, container, false);
        // Binding must come before initView, which reads the injected views and sets their
        // listeners.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public String getTitleName() {
        return "换绑手机号";
    }

    private void initView() {

        // Starts with the current number so the user edits it into the new one.
        etPhone.setText(UserGlobalConfig.getPhone());
        tvGetCode.setOnClickListener(this);
        tvCommit.setOnClickListener(this);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvGetCode:
                getAuthCode();
                break;
            case R.id.tvCommit:
                // Commit checks only that both fields are non-empty; the number's format is not
                // checked here.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.show("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                changePhone();
                break;
        }

    }

    private void getAuthCode() {
            // TextUtils.isEmpty tests length only, so a number made of spaces passes and is sent
            // as typed.
            if (TextUtils.isEmpty(etPhone.getText())) {
                ToastUtil.show("请输入手机号");
                return;
            }
    



        Map<String, Object> paramsss = new HashMap<>();
        paramsss.put("phoneNum", etPhone.getText().toString());
        mOkHttpHelper.post_json2(mContext, "https://api.app.example/gateway/user/api/sendSms", paramsss, new SpotsCallBack<ClenBean>(mContext) {
            @Override
            public void onSuccess(Response response, ClenBean obj) {
                // The TimerUtil on tvGetCode starts only once the send succeeds.
                new TimerUtil(tvGetCode).timers();

                ToastUtil.show("验证码已发送，其注意查收");
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });

    }


    private void changePhone() {

        Map<String, Object> paramsss = new HashMap<>();

        paramsss.put("phone", etPhone.getText().toString());
        paramsss.put("code", etCode.getText().toString());
        Log.i("TAG", "changePhone");
        // The stored token is read from key "Tokenn", giving null when none is saved, and is
        // passed to post_json1 alongside the JSON body.
        mOkHttpHelper.post_json1(mContext, "https://api.app.example/gateway/user/api/changePhone", paramsss, SharePrefUtil.getString(getContext(),"Tokenn",null), new SpotsCallBack<ClenBean>(mContext) {
            @Override
            public void onSuccess(Response response, ClenBean obj) {
                // obj.result is saved under the same key, so later requests use the token the
                // server issued after the change.
                SharePrefUtil.saveString(mContext, "Tokenn", obj.result);
                ToastUtil.show(obj.desc);
                act.finishSelf();

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                System.out.println("错误信息");

            }
        });

    }
}
