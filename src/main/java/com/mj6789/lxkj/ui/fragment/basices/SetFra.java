/*
 * Settings screen: it binds its views, shows the installed version name and the cache size, and
 * sends every tap through one onClick switch that opens other screens or runs an action. On
 * creation it requests platform info in the background, and the customer-service call depends on
 * the phone number that request fills in. The update check compares the installed version code
 * with the server's number and starts a download prompt when the server's is higher. Logout and
 * account cancellation both ask for confirmation, then clear stored session values, broadcast a
 * logout event, open the login screen and finish the host activity.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.biz.EventCenter;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.modeotherfragment.FeedBackFragment;
import com.mj6789.lxkj.modeotherfragment.HelpCenterFragment;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.login.AmendPhoneFra;
import com.mj6789.lxkj.ui.fragment.login.LoginFra;
import com.mj6789.lxkj.ui.fragment.system.WebFra;
import com.mj6789.lxkj.utils.APKVersionCodeUtils;
import com.mj6789.lxkj.utils.DataCleanManager;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.TellUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.view.NormalDialog;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class SetFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.llView5)
    RelativeLayout llView5;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tvLogout)
    TextView tvLogout;
    @BindView(R.id.tvBangzhu)
    TextView tvBangzhu;
    @BindView(R.id.tvCacheData)
    TextView tvCacheData;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.tvverson)
    TextView tvverson;
    @BindView(R.id.llupdate)
    LinearLayout llupdate;
    @BindView(R.id.llZhuxiao)
    LinearLayout llZhuxiao;
    @BindView(R.id.tvHuangbang)
    TextView tvHuangbang;


    /**
     * Set in onCreateView and released in onDestroyView, so bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;
    /**
     * The installed version code, read once in initView and compared with the server's number in
     * getversion.
     */
    private int verCode;
    /**
     * Stays null until getPlatformInfo succeeds, and a failed request leaves it null, so until
     * then the contact-service tap places no call.
     */
    private String keFuPhone;
    /**
     * Filled from the platform info response together with the phone number.
     */
    private String posterImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_set, container, false);
        // Binding must run before initView, which dereferences the bound views; the platform
        // request goes out last so its callback finds them in place.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        getPlatformInfo();
        return rootView;
    }

    public void initView() {
        verCode = APKVersionCodeUtils.getVersionCode(getActivity());
        tvBangzhu.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        llView5.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        llClear.setOnClickListener(this);
        llupdate.setOnClickListener(this);
        llZhuxiao.setOnClickListener(this);
        tvHuangbang.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        // Version and cache size are guarded separately, so a failed version lookup still lets the
        // cache size be shown.
        try {
            //当前版本
            tvverson.setText("当前版本" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If measuring the cache throws, the label keeps whatever text the layout gave it.
            tvCacheData.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up versionName through PackageManager for the package name ContextUtil reports; a
     * lookup failure propagates to initView, which catches it.
     */
    private String getVersionName() throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = act.getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(ContextUtil.getPackageName(), 0);
        String version = packInfo.versionName;
        return version;
    }

    @Override
    public void onClick(View view) {
        // Only the two web-page cases fill these extras; the other cases open screens with no
        // arguments.
        Bundle extras = new Bundle();
        switch (view.getId()) {
            case R.id.llView5:
                ActivitySwitcher.startFragment(act, FeedBackFragment.class);
                break;
            case R.id.llZhuxiao:
                // Account cancellation runs the same steps as logout on confirm; the left-button
                // callback does nothing.
                NormalDialog dialog1 = new NormalDialog(mContext, "您确定要注销账号吗？", "取消", "确定", true);
                dialog1.show();
                dialog1.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                    @Override
                    public void OnLeftClick() {

                    }

                    @Override
                    public void OnRightClick() {
                        // Empties the stored value under the empty key and the session UID, then
                        // sends EVT_LOGOUT before opening login; finishing the activity keeps Back
                        // from returning to this screen.
                        SharePrefUtil.saveString(mContext, "", "");
                        SPTool.addSessionMap("UID_SP", "");
                        eventCenter.sendType(EventCenter.EventType.EVT_LOGOUT);
                        ActivitySwitcher.startFragment(act, LoginFra.class);
                        act.finish();
                    }
                });
                break;
            case R.id.ll_clear:
                // The label is set straight to "0.0KB" instead of being measured again after
                // clearing.
                ToastUtil.show("清空缓存成功！");
                DataCleanManager.clearAllCache(mContext);
                tvCacheData.setText("0.0KB");
                break;
            case R.id.llupdate:
                getversion();
                break;
            case R.id.tv1://隐私协议
                extras.putString("title", "隐私协议");
                extras.putString("url", "http://api.shopapp.example/tuangou/api/common/protocol/6");
                // WebFra receives the page title and address through the "title" and "url" extras.
                ActivitySwitcher.startFragment(getActivity(), WebFra.class, extras);
                break;
            case R.id.tv2://服务说明
                extras.putString("title", "服务说明");
                extras.putString("url", "http://api.shopapp.example/tuangou/api/common/protocol/1");
                ActivitySwitcher.startFragment(getActivity(), WebFra.class, extras);
                break;
            case R.id.tvBangzhu:
                ActivitySwitcher.startFragment(getActivity(), HelpCenterFragment.class);
                break;
            case R.id.tvHuangbang:
                ActivitySwitcher.startFragment(getActivity(), AmendPhoneFra.class);
                break;
            case R.id.tvLogout://退出登陆
                // Same confirm flow as account cancellation above.
                NormalDialog dialog = new NormalDialog(mContext, "您确定要退出登录吗？", "取消", "确定", true);
                dialog.show();
                dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                    @Override
                    public void OnLeftClick() {

                    }

                    @Override
                    public void OnRightClick() {
                        SharePrefUtil.saveString(mContext, "", "");
                        SPTool.addSessionMap("UID_SP", "");
                        eventCenter.sendType(EventCenter.EventType.EVT_LOGOUT);
                        ActivitySwitcher.startFragment(act, LoginFra.class);
                        act.finish();
                    }
                });
                break;
            case R.id.tv_contact_custom_service://联系客服
                // An empty stored value under the empty key counts as logged out and sends the
                // user to login; otherwise the call goes ahead only once keFuPhone has arrived.
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                } else if (!TextUtils.isEmpty(keFuPhone)) {
                    callPhone();
                }
                break;
        }
    }


    /**
     * Dials keFuPhone through TellUtil; it is reached after CALL_PHONE is granted, or directly on
     * old API levels.
     */
    public void pmsLocationSuccess() {
        TellUtil.tell(getActivity(), keFuPhone);
    }

    public void pmsLocationError() {
        ToastUtil.show("请设置电话权限");
    }

    private void callPhone() {
        if (keFuPhone != null) {
            // Runtime permission requests exist only from API 23 (M); below that the permission is
            // granted at install, so the number is dialed at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                XXPermissions.with(this)
                        .permission(new String[]{Manifest.permission.CALL_PHONE})
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                pmsLocationSuccess();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                pmsLocationError();
                            }
                        });
            } else {
                pmsLocationSuccess();
            }
        }
    }

    /**
     * 平台信息
     */
    private void getPlatformInfo() {
        // Sends an empty body; only phone and posterImage are read from the reply, and failure or
        // error callbacks leave both fields unchanged.
        Map<String, Object> params = new HashMap<>();
        mOkHttpHelper.post_json(getContext(), CuiUrl.platformInfo, params, new BaseCallback<CuiResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                keFuPhone = cuiResultBean.phone;
                posterImage = cuiResultBean.posterImage;
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

        });

    }

    private void getversion() {
        Map<String, Object> params = new HashMap<>();
        // SpotsCallBack takes the context and only onSuccess and onError are overridden here; an
        // error does nothing.
        mOkHttpHelper.post_json(mContext, "http://api.shopapp.example/tuangou/api/common/versionUpdate/1", params, new SpotsCallBack<ResultBean>(getContext()) {

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // num must be a decimal integer string, or parseInt throws. For example, with
                // verCode 3, "4" gives 3 < 4 and starts the download prompt, while "3" falls to
                // the already-latest toast.
                int ver = Integer.parseInt(resultBean.num);
                if (verCode < ver) {
                    // downloadOnly takes the file address from androidFile and a confirm dialog;
                    // the notification and a progress dialog are shown while downloading.
                    AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                    UIData.create().setDownloadUrl(resultBean.androidFile)
                                            .setTitle("提示").setContent("是否立即更新"))
                            .setNotificationBuilder(NotificationBuilder.create()
                                    .setRingtone(true)
                                    .setIcon(R.mipmap.logo)
                                    .setTicker("版本更新")
                                    .setContentTitle("版本更新")
                                    .setContentText("正在下载....")
                            )
                            .setShowNotification(true) //下载过程中是否显示通知
                            .setShowDownloadingDialog(true) //下载过程中是否显示对话框
                            .executeMission(getContext());
                } else {
                    ToastUtil.show("当前已是最新版本！");
                }
            }


            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the bound views; nothing in this fragment may touch them
        // afterwards.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "设置";
    }
}
