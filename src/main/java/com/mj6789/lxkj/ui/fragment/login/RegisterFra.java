/*
 * Runs a registration screen that collects only a phone number and an SMS code. Submitting posts
 * them to the same code-login endpoint that LoginFra uses. On success it broadcasts EVT_LOGOUT,
 * shows the server's desc and finishes the host activity, and no token is saved. Requesting a code
 * works as in LoginFra: the phone is checked for emptiness, an SMS request is posted, and a
 * countdown starts on tvgetcode only after the request succeeds.
 */
package com.mj6789.lxkj.ui.fragment.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.ClenBean;
import com.mj6789.lxkj.biz.EventCenter;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.TimerUtil;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class RegisterFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etcode)
    EditText etcode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvgetcode)
    TextView tvgetcode;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_register, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * No agreement checkbox exists on this screen, so submitting needs nothing beyond the two
     * filled fields.
     */
    private void initView() {
        tvLogin.setOnClickListener(this);
        tvgetcode.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        // Supplies the title that TitleFragment displays for this screen.
        return "注册";
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tvLogin:
                userLogin();
                break;
            case R.id.tvgetcode:
                getAuthCode();
                break;
        }
    }




    // 登录
    private void userLogin() {
        // The checks run in order, so the first empty field decides which toast appears.
        if (TextUtils.isEmpty(etAccount.getText())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(etcode.getText())) {
            ToastUtil.show("请输入验证码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", etAccount.getText().toString());
        map.put("code", etcode.getText().toString());
        // The body keys "phone" and "code" match those in LoginFra's code-login request.
        mOkHttpHelper.post_json2(mContext, "http://api.example/mj-zuul/mj-user/api/loginByCode", map, new SpotsCallBack<ClenBean>(mContext) {
            @Override
            public void onSuccess(Response response, ClenBean ret) {
                // The event goes out through eventCenter before the activity closes, so listeners
                // are told while this fragment is still attached.
                eventCenter.sendType(EventCenter.EventType.EVT_LOGOUT);
                ToastUtil.show(ret.desc);
                act.finishSelf();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
    //获取验证码
    private void getAuthCode() {
        if (TextUtils.isEmpty(etAccount.getText())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNum", etAccount.getText().toString());
        // The SMS request names its phone key "phoneNum", not the "phone" used by the login
        // request.
        mOkHttpHelper.post_json2(mContext, "http://api.example/mj-zuul/mj-user/api/sendSms", map, new SpotsCallBack<ClenBean>(mContext) {
            @Override
            public void onSuccess(Response response, ClenBean ret) {

                // The countdown is bound to this screen's own tvgetcode, separate from LoginFra's
                // button.
                TimerUtil mTimerUtil = new TimerUtil(tvgetcode);
                mTimerUtil.timers();
                ToastUtil.show("验证码已发送，其注意查收");

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });


    }
}
