// Stand-in for UMeng's share (no WeChat here): share() prints what is shared, then reports onStart and onResult on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    UMWeb media;
    SHARE_MEDIA platform;
    UMShareListener callback;

    public ShareAction(Activity activity) { }

    public ShareAction withMedia(UMWeb media) { this.media = media; return this; }
    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }
    public ShareAction setCallback(UMShareListener callback) { this.callback = callback; return this; }

    public void share() {
        System.out.println("(shares to " + platform + ": " + media + ")");
        if (callback == null) return;
        callback.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(platform));
    }
}
