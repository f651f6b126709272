package com.mj6789.lxkj.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送
 * 这里继承JCommonService类
 */
public class PushService extends JCommonService {
}
