/*
 * Runs the splash screen that decides when to move on to MainActivity. On first launch an
 * agreement dialog is shown: accepting initialises third-party SDKs, records consent and starts a
 * three-second countdown, while declining exits. Once consent is stored, the countdown starts at
 * once. The countdown's finish and a tap on the skip label both go through enterApp, where an
 * AtomicBoolean lets MainActivity start only once. A second back press within two seconds exits.
 */
package com.mj6789.lxkj.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewKt;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.ImmersionBar;
import com.mj6789.kotlin.utils.app.AppUtils;
import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.GlobalBeans;
import com.mj6789.lxkj.HcbApp;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.view.AgreementDialog;

import java.util.concurrent.atomic.AtomicBoolean;

public class WelcomeActivity extends BaseFragAct {
    private static final int SECOND = 1000; // 1秒 = 1000 毫秒
    private int downCount = 1;//广告倒计时
    private TextView tvJump;
    /**
     * getAndSet in enterApp makes the timer finish and the skip tap race-free; whichever comes
     * first wins, and the other does nothing.
     */
    private final AtomicBoolean isEnterFlag = new AtomicBoolean(false);//app全局只进入App一次
    private CountDownTimer countDownTimer; // 倒计时器
    private Handler uiHandler;
    private GlobalBeans beans;
    private Context context;

    /**
     * 定位回调，定位成功时保存经纬度、城市和地址
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null && location.getErrorCode() == 0) {
                AppConsts.city = location.getCity();
                // Coordinates are stored as strings via concatenation; the session map gets
                // longitude under s_Jing and latitude under s_Wei.
                SharePrefUtil.saveString(context, "lat", "" + location.getLatitude());
                SharePrefUtil.saveString(context, "lng", "" + location.getLongitude());
                SharePrefUtil.saveString(context, "city", location.getCity());
                SharePrefUtil.saveString(context, "address", location.getAddress());
                SharePrefUtil.saveString(context, "DISTRICT", location.getDistrict());
                SPTool.addSessionMap("s_Jing", "" + location.getLongitude());
                SPTool.addSessionMap("s_Wei", "" + location.getLatitude());
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);

        tvJump = findViewById(R.id.tv_jump);
        // The cast requires tv_jump's parent to be a ConstraintLayout; adding the status bar
        // height keeps the label clear of the transparent status bar set up below.
        ViewKt.updateLayoutParams(tvJump, (ViewGroup.LayoutParams layoutParams) -> {
            ((ConstraintLayout.LayoutParams) layoutParams).topMargin += AppUtils.getStatusBarHeight(this);
            // The Kotlin extension expects a function returning Unit, which Java supplies as null.
            return null;
        });

        tvJump.setOnClickListener(view -> enterApp());

        context = this;
        // Must run before getSelf, which reads the global instance it sets up.
        GlobalBeans.initForMainUI(getApplication());
        /** 尽可能早的获取APP全局对象*/
        beans = GlobalBeans.getSelf();
        /** 得到uiHandler，降低到UI线程发消息的难度，不用到处捕获Activity引用*/
        uiHandler = beans.getHandler();
        /**沉浸式标题栏*/
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        // Defaults to false, so a fresh install or cleared preferences always shows the agreement
        // dialog.
        boolean isAgree = SharePrefUtil.getBoolean(context, "isAgree", false);
        if (!isAgree) {
            AgreementDialog dialog = new AgreementDialog(context, new AgreementDialog.onRightClickListener() {
                @Override
                public void onRightClickListener() {
                    // Third-party SDKs are initialised here only after consent; the already-agreed
                    // path below does not call this.
                    HcbApp.initThirdSDK(WelcomeActivity.this);
                    SharePrefUtil.saveBoolean(context, "isAgree", true);
                    pmsLocationSuccess();
                }

                @Override
                public void onLeftClickListener() {
                    onExit();
                }
            });
            dialog.show();
        } else {
            // Consent was stored on an earlier launch, so the countdown starts without the dialog.
            pmsLocationError();
        }
        // Runs whether or not the dialog is open, restoring the last saved city until a new
        // location arrives.
        AppConsts.city = SharePrefUtil.getString(context, "city", "");
    }

    /**
     * 同意协议后开始倒计时
     */
    public void pmsLocationSuccess() {
        startCountDownTimer();
    }

    /**
     * 已同意过协议时开始倒计时
     */
    public void pmsLocationError() {
        startCountDownTimer();
    }

    /**
     * 开启3s倒计时
     */
    private void startCountDownTimer() {
        releaseCountDownTimer();//开启前先释放timer，防止重复

        // Ticks once per second for 3000 ms; onFinish then calls enterApp unless a skip tap has
        // already done so.
        countDownTimer = new CountDownTimer(3_000, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is truncated to whole seconds, e.g. 2999 ms shows 跳过(2s).
                tvJump.setText(String.format("跳过(%ss)", millisUntilFinished / SECOND));
            }

            @Override
            public void onFinish() {
                enterApp();
            }
        }.start();

    }

    /**
     * 释放timer
     */
    private void releaseCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * 进入App
     */
    private void enterApp() {
        // 原子类保证只进入一次
        if (!isEnterFlag.getAndSet(true)) {
            // Cancels the countdown after a skip so no further ticks update the label.
            releaseCountDownTimer();
            // Switching screens is posted to the global handler instead of running inline in the
            // click or timer callback.
            uiHandler.post(() -> {
                ActivitySwitcher.start(WelcomeActivity.this, MainActivity.class);
                finish();
            });
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels a pending countdown so it cannot call enterApp after the activity is destroyed.
        releaseCountDownTimer();
        super.onDestroy();
    }

    /**
     * Starts at 0, so the first press normally shows the toast, since uptime already exceeds two
     * seconds.
     */
    private long backPressTime = 0;//上次点击返回键的时间

    @Override
    public void onBackPressed() {
        long currentTimeMillis = SystemClock.uptimeMillis(); //开机到现在的时间（非用户可修改时间）;
        // Example: presses at 10000 and 11500 ms differ by 1500, so the second exits; a press at
        // 13000 would instead show the toast again and reset the time.
        if ((currentTimeMillis - backPressTime) > 2_000) {
            backPressTime = currentTimeMillis;
            ToastUtil.show(getString(R.string.press_again_to_leave));
        } else {
            onExit();
        }
    }

    /**
     * 退出
     */
    private void onExit() {
        finish();
        // Shuts down the global beans right after requesting finish, for both a declined agreement
        // and a double back press.
        if (beans != null) {
            beans.onTerminate();
        }
    }
}
