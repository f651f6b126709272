// Stand-in for UMeng share's platform list.
package com.umeng.socialize.bean;

/**
 * Only three platforms, where UMeng's list has many more.
 */
public enum SHARE_MEDIA { QQ, WEIXIN, SINA }
