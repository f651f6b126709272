/*
 * Binds a WEIXIN account through UMeng's UMShareAPI OAuth, then shows its nickname and avatar and
 * keeps its openid for the host to read. A tap on weiXinLogin, or a call to clickWechatAuth, first
 * uses isAvilible to check that the client package is installed, then starts doOauthVerify with
 * umOauthListener. When authorization completes, umOauthListener requests the platform's profile
 * with umAuthListener, whose onComplete stores nickName, userIcon and thirdUid, updates the views
 * and notifies the OnWechatAuthListener set by the host. onActivityResult and onSaveInstanceState
 * pass their data on to UMShareAPI so the library receives the authorization result.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TiXian_WeiXinFragment extends Fragment {
    private static final String TAG = "TiXian_WeiXinFragment";
    private LinearLayout weiXinLogin;
    private TextView weiXinOkId;
    private ImageView weixinImage;
    private String type;
    private UMShareAPI mShareAPI;

    /**
     * First stage, answering doOauthVerify: it ignores the returned map and, for QQ, WEIXIN or
     * SINA, requests the same platform's profile into umAuthListener; any other platform gets no
     * follow-up.
     */
    private final UMAuthListener umOauthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i(TAG, "onStart: 授权");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (SHARE_MEDIA.QQ.equals(platform)) {
                mShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.QQ, umAuthListener);
            } else if (SHARE_MEDIA.WEIXIN.equals(platform)) {
                mShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, umAuthListener);
            } else if (SHARE_MEDIA.SINA.equals(platform)) {
                mShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.SINA, umAuthListener);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.i(TAG, "onError: 授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.i(TAG, "onCancel: 授权取消");
        }
    };
    String QQName = "com.tencent.mobileqq";
    /**
     * Package name that the click handler passes to isAvilible before starting authorization.
     */
    String WXName = "com.tencent.mm";
    String ZFBName = "com.eg.android.AlipayGphone";
    /**
     * login_type is set in umAuthListener.onComplete: 1 for QQ, 2 for WEIXIN, 3 for SINA, and it
     * keeps the 1 assigned there for any other platform.
     */
    private String login_type;
    private String nickName;
    private String userIcon;
    /**
     * Stays null until a profile arrives, so getWeiXinId returns null before a completed
     * authorization.
     */
    private String thirdUid;

    public static TiXian_WeiXinFragment newInstance() {
        return new TiXian_WeiXinFragment();
    }

    /**
     * Second stage, receiving the profile map that getPlatformInfo returns.
     */
    private final UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {//授权开始的回调
            Log.i(TAG, "onStart: 登录");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            for (String key : data.keySet()) {
                System.out.println(TAG + "key= " + "返回的昵称" + key);
                Log.i(TAG, "onComplete: 三方登录key= " + "返回的昵称" + key);
            }
            // name, iconurl and openid are read from the map for every platform, before the
            // platform check.
            login_type = "1";
            nickName = data.get("name");
            Log.i(TAG, "onComplete: 返回的昵称" + nickName);
            userIcon = data.get("iconurl");
            thirdUid = data.get("openid");
            if (SHARE_MEDIA.QQ.equals(platform)) {
                login_type = "1";
                Log.i(TAG, "onComplete: QQ三方ID      " + thirdUid);
            } else if (SHARE_MEDIA.WEIXIN.equals(platform)) {
                login_type = "2";
                Log.i(TAG, "onComplete: ---------" + nickName + "---" + userIcon + "====" + thirdUid);
                // Only the WEIXIN branch updates the views and notifies the host; Glide shows
                // imageerror while loading and when the icon URL fails.
                weiXinOkId.setText(nickName);
                Glide.with(requireActivity()).applyDefaultRequestOptions(new RequestOptions()
                                .placeholder(R.mipmap.imageerror)
                                .error(R.mipmap.imageerror))
                        .load(userIcon).into(weixinImage);
                // The listener is optional and stays null unless the host called
                // setOnWechatAuthListener.
                if(onWechatAuthListener!=null){
                    onWechatAuthListener.onSuccess();
                }
                Log.i(TAG, "onComplete: 微信三方ID     " + thirdUid);
            } else {
                if (SHARE_MEDIA.SINA.equals(platform)) {
                    login_type = "3";
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.i(TAG, "onError: 授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.i(TAG, "onCancel: 授权取消");
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(requireContext(), R.layout.tixian_weixinfragment_layout, null);
        // Kept in mShareAPI so the profile request in umOauthListener and onActivityResult use
        // this instance.
        mShareAPI = UMShareAPI.get(requireContext());
        weiXinOkId = view.findViewById(R.id.weiXinOkId);
        weixinImage = view.findViewById(R.id.weixinImage);
        weiXinLogin = view.findViewById(R.id.weiXinLogin);
        weiXinLogin.setOnClickListener(v -> {
            // Stops with a toast when the client is not installed, so no authorization is started.
            if (!isAvilible(requireContext(), WXName)) {
                ToastUtil.show("请安装微信客户端");
                return;
            }
            ToastUtil.show("正在跳转微信授权,请稍后...");
            UMShareAPI.get(requireContext()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, umOauthListener);
        });
        return view;
    }

    /**
     * 外部获取id 接口
     */
    public String getWeiXinId() {
        // Holds the openid from the last completed authorization, or null if none has finished
        // yet.
        return thirdUid;
    }

    public void clickWechatAuth(){
        // Simulates a tap so the host goes through the same install check and OAuth flow;
        // weiXinLogin is only assigned in onCreateView, so the view must exist first.
        weiXinLogin.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI resources held for this activity when the fragment is destroyed.
        UMShareAPI.get(getActivity()).release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        UMShareAPI.get(getActivity()).onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the authorization screen's result to the library, which then calls back into
        // umOauthListener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Collects the package names of all installed packages and reports whether packageName is
     * among them; a null list counts as none installed. Example: with WXName absent, it returns
     * false and the click handler stops at the toast.
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**微信授权回调接口*/
    private OnWechatAuthListener onWechatAuthListener;
    /**
     * 微信授权成功回调接口
     */
    public interface OnWechatAuthListener{
        /**
         * Called only after a WEIXIN profile has been shown, never for the other platforms.
         */
        void onSuccess();
    }

    /**设置微信授权回调接口*/
    public void setOnWechatAuthListener(OnWechatAuthListener onWechatAuthListener) {
        this.onWechatAuthListener = onWechatAuthListener;
    }
}
