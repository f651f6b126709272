package com.mj6789.lxkj;

public class AppConsts {
    // No keys are issued for this build: WeChat app id, mini-program id and the SMS signing salt stay empty.
    public static final String WXAPPID = "";
    public static final String MINI_PROGRAM_APP_ID = "";
    public static final String MSGSIGN = "";
    public static final String SHAREURL = "http://shop.example/";
    public static final String SHAREDES = "社区团购，新鲜好物送到家门口";

    /** Values shared between screens. */
    public static String city;
    /**
     * These statics live only as long as the process. After the system kills and restores the app
     * they are null again (sousuo empty), so readers must handle that.
     */
    public static String userId;
    public static String SID;
    public static String amount;
    public static String sousuo = "";
    public static String liaotianduifangtouxiang;
}
