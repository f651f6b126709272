/*
 * An empty subclass of the Umeng social SDK's WeChat callback activity, so all of its behaviour is
 * inherited.
 */
package com.mj6789.lxkj.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
