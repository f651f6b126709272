package com.mj6789.lxkj.zg;

public class GetAppIdConfig {
    // Placeholder: the app id issued by the service
    public static final long appId = 0L;
    // Placeholder: the 32-byte app sign issued by the service
    public static final byte[] appSign = new byte[32];
}
