/*
 * Shares a link to WeChat through the Umeng social share API. The page carries url, the app's
 * label as its title and desc as its description. One shared instance serves all callers, and it
 * keeps no state.
 */
package com.mj6789.lxkj.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/** Shares a web link to WeChat through the share service. */
public class ShareUtil {
    private static final ShareUtil INSTANCE = new ShareUtil();

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    public void share(Activity activity, String url, String desc) {
        UMWeb web = new UMWeb(url);
        web.setTitle(AppUtils.getAppName(activity));
        web.setDescription(desc);
        new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }
}
