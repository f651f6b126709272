// Stand-in for UMeng's sign-in (WeChat): the user who signs in is given by system properties: hcb.wx.openid (none ->
// the sign-in reports onCancel), optional hcb.wx.name and hcb.wx.iconurl. Results come on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 0, listener, "openid", "uid");
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 2, listener, "openid", "uid", "name", "iconurl");
    }

    private void answer(SHARE_MEDIA platform, int action, UMAuthListener listener, String... keys) {
        listener.onStart(platform);
        String openid = System.getProperty("hcb.wx.openid");
        Map<String, String> data = new HashMap<>();
        for (String k : keys) {
            String v = k.equals("uid") ? openid : System.getProperty("hcb.wx." + k);
            if (v != null) data.put(k, v);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (openid == null) listener.onCancel(platform, action);
            else listener.onComplete(platform, action, data);
        });
    }

    /**
     * Empty here, where UMeng's onActivityResult passes the platform's answer back to the waiting
     * listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
    public void onSaveInstanceState(Bundle outState) { }
    public void release() { }
}
