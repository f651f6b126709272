/*
 * Runs a login screen with two modes, password and SMS code, and login_type records which one is
 * active. Tapping login checks the fields for that mode, posts them as JSON, saves the returned
 * result under "Tokenn", and passes it to getUserInfo. Only that second call's success handler
 * stores the user id and phone, starts MainActivity and finishes the host activity. Other taps
 * request an SMS code with a countdown on the button, flip the yonghu flag, or open the register,
 * reset-password or web agreement screens. An EVT_LOGIN event also finishes the host activity.
 */
package com.mj6789.lxkj.ui.fragment.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.ClenBean;
import com.mj6789.lxkj.bean.UserInfoBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.biz.EventCenter;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.activity.MainActivity;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.system.WebFra;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.TimerUtil;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class LoginFra extends TitleFragment implements View.OnClickListener, EventCenter.EventListener {
    @BindView(R.id.tvpassword)
    TextView tvpassword;
    @BindView(R.id.tvcode)
    TextView tvcode;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPsw)
    EditText etPsw;
    @BindView(R.id.llPsw)
    LinearLayout llPsw;
    @BindView(R.id.etcode)
    EditText etcode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvgetcode)
    TextView tvgetcode;
    @BindView(R.id.imYonghu)
    ImageView imYonghu;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.tvWngji)
    TextView tvWngji;
    Unbinder unbinder;
    // "0" = password login, "1" = SMS code login
    private String login_type = "1";
    /**
     * Flipped by taps on imYonghu or tv_rule. Starts false, and the code-login branch of userLogin
     * refuses to send while it is still false.
     */
    private boolean yonghu = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_PAN pans the window when the soft keyboard opens instead of resizing it, so the
        // focused input stays on screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rootView = inflater.inflate(R.layout.fra_login, container, false);
        // Must run before initView, because initView dereferences the bound views. The Unbinder is
        // kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, rootView);
        act.hindNaviBar();
        initView();
        return rootView;
    }

    public void initView() {
        act.hindNaviBar();
        // Registers for three event types, but onEvent acts on only EVT_LOGIN.
        eventCenter.registEvent(this, EventCenter.EventType.EVT_BINDPHONE);
        eventCenter.registEvent(this, EventCenter.EventType.EVT_LOGIN);
        eventCenter.registEvent(this, EventCenter.EventType.EVT_REGISTER);
        // Only the starting bold style is set here. The tab handlers in onClick later keep the
        // bold style, the visible input row and login_type in step.
        tvpassword.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvpassword.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvcode.setOnClickListener(this);
        tvgetcode.setOnClickListener(this);
        imYonghu.setOnClickListener(this);
        tvRule.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvWngji.setOnClickListener(this);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "";
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The password tab shows the password row, hides the code row, sets mode "0" and
            // clears any typed code. The password field keeps its text.
            case R.id.tvpassword:
                tvpassword.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvcode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                llPsw.setVisibility(View.VISIBLE);
                llCode.setVisibility(View.GONE);
                login_type = "0";
                etcode.setText("");
                break;
            // The code tab sets mode "1" and leaves the password field's text untouched.
            case R.id.tvcode:
                tvpassword.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvcode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                llPsw.setVisibility(View.GONE);
                llCode.setVisibility(View.VISIBLE);
                login_type = "1";
                break;
            case R.id.tvLogin:
                userLogin();
                break;
            case R.id.tvRegister:
                ActivitySwitcher.startFragment(act, RegisterFra.class);
                break;
            case R.id.tvgetcode:
                getAuthCode();
                break;
            // Both views share this toggle, so the flag and the icon image always change together.
            case R.id.imYonghu:
            case R.id.tv_rule:
                if (yonghu) {
                    yonghu = false;
                    imYonghu.setImageResource(R.mipmap.xuanze_hui);
                } else {
                    yonghu = true;
                    imYonghu.setImageResource(R.mipmap.xuanze_se);
                }
                break;
            // WebFra receives its page title and address through the Bundle keys "title" and
            // "url".
            case R.id.tvAgreement:
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私协议");
                bundle.putString("url", "http://web.example/tuangou/api/common/protocol/6");
                ActivitySwitcher.startFragment(getContext(), WebFra.class, bundle);
                break;
            case R.id.tvWngji:
                ActivitySwitcher.startFragment(act, RestFra.class);
                break;
        }
    }

    //登录
    private void userLogin() {
        // The phone is required in both modes. Only emptiness is checked, not format.
        if (TextUtils.isEmpty(etAccount.getText())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (login_type.equals("0")) {
            if (TextUtils.isEmpty(etPsw.getText())) {
                ToastUtil.show("请输入密码");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("phone", etAccount.getText().toString());
            map.put("password", etPsw.getText().toString());
            mOkHttpHelper.post_json2(mContext, "http://api.example/mj-zuul/mj-user/api/loginUser", map, new SpotsCallBack<ClenBean>(mContext) {
                @Override
                public void onSuccess(Response response, ClenBean ret) {
                    // The token is saved before the user-info request, and the same value is also
                    // handed straight to getUserInfo as its token argument.
                    SharePrefUtil.saveString(mContext, "Tokenn", ret.result);
                    getUserInfo(ret.result);

                }

                @Override
                public void onError(Response response, int code, Exception e) {


                }
            });
        } else if (login_type.equals("1")) {
            if (TextUtils.isEmpty(etcode.getText())) {
                ToastUtil.show("请输入验证码");
                return;
            }
            // The agreement check runs only in this code branch and only after the code field
            // passes its check. For example, with a phone and code filled in but yonghu false, the
            // toast shows and nothing is sent.
            if (yonghu == false) {
                ToastUtil.show("请阅读并勾选隐私协议");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("phone", etAccount.getText().toString());
            map.put("code", etcode.getText().toString());
            mOkHttpHelper.post_json2(mContext, "http://api.example/mj-zuul/mj-user/api/loginByCode", map, new SpotsCallBack<ClenBean>(mContext) {
                @Override
                public void onSuccess(Response response, ClenBean ret) {

                    SharePrefUtil.saveString(mContext, "Tokenn", ret.result);
                    getUserInfo(ret.result);

                }

                @Override
                public void onError(Response response, int code, Exception e) {

                }
            });
        }

    }

    //获取用户信息
    private void getUserInfo(String token) {
        HashMap<String, Object> map = new HashMap<>();
        // Unlike post_json2, post_json1 also takes the token, and the JSON body here is an empty
        // map.
        mOkHttpHelper.post_json1(mContext, "http://api.example/mj-zuul/mj-user/api/getUserInfo", map, token, new SpotsCallBack<UserInfoBean>(mContext) {
            @Override
            public void onSuccess(Response response, UserInfoBean ret) {
                ToastUtil.show(ret.getDesc());
                SharePrefUtil.saveString(mContext, "", ret.getResult().getUserId());
                // The user id is stored in three places: shared preferences, the SPTool session
                // map under "UID_SP", and the static AppConsts.userId.
                SPTool.addSessionMap("UID_SP", ret.getResult().getUserId());
                AppConsts.userId = ret.getResult().getUserId();
                // The phone is read from etAccount when the response arrives, so it stores
                // whatever the field holds at that moment.
                SharePrefUtil.saveString(mContext, "phone", etAccount.getText().toString());
                // The main screen is started before the host activity is finished. The login
                // activity therefore leaves the stack only after login succeeds.
                ActivitySwitcher.start(act, MainActivity.class);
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
        mOkHttpHelper.post_json2(mContext, "http://api.example/mj-zuul/mj-user/api/sendSms", map, new SpotsCallBack<ClenBean>(mContext) {
            @Override
            public void onSuccess(Response response, ClenBean ret) {

                // A new TimerUtil is created on each successful send, so the countdown on
                // tvgetcode starts only after the server accepts the request.
                TimerUtil mTimerUtil = new TimerUtil(tvgetcode);
                mTimerUtil.timers();
                ToastUtil.show("验证码已发送，其注意查收");

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the EVT_BINDPHONE registration made in initView.
        eventCenter.unregistEvent(this, EventCenter.EventType.EVT_BINDPHONE);
    }

    @Override
    public void onEvent(EventCenter.HcbEvent event) {
        switch (event.type) {
            case EVT_LOGIN:
                act.finishSelf();
                break;
        }
    }
}
