package com.mj6789.lxkj;

import android.app.Application;
import android.content.Context;

import com.hss01248.dialog.StyledDialog;
import com.mj6789.kotlin.core.route.Router;
import com.mj6789.kotlin.plugins.WechatPlugin;
import com.mj6789.kotlin.utils.view.RefreshLayoutUtils;
import com.mj6789.lxkj.utils.SharePrefUtil;

public class HcbApp extends Application {
    /** The application context for code that has none (toasts, preferences, WeChat). */
    public static HcbApp self;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the initialisers below and anything they call can already use HcbApp.self.
        self = this;
        Router.initializer(this);
        StyledDialog.init(this); // ScreenUtil measures the screen through this context
        RefreshLayoutUtils.initGlobalSettings();
        // Once the privacy agreement has been accepted, the SDKs start with the app.
        if (SharePrefUtil.getBoolean(this, "isAgree", false)) {
            initThirdSDK(this);
        }
    }

    /** Third-party SDKs, started only after the user has accepted the privacy agreement. */
    public static void initThirdSDK(Context context) {
        WechatPlugin.registerApp();
    }
}
