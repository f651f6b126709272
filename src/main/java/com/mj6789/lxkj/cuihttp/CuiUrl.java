/*
 * Builds the request addresses for the app as static Strings, joined from a few base strings when
 * the class is initialised. Java runs these static initialisers in textual order, so each base
 * must stay declared above the fields built from it. A derived field moved above its base would
 * read null and yield text beginning with "null". The bases are not final, so the derived web_view
 * constants are not compile-time constants. They are computed once, and reassigning a base later
 * does not change any string already built. A few key-like constants and a page size are kept at
 * the end.
 */
package com.mj6789.lxkj.cuihttp;

public class CuiUrl {
    /**
     * This base ends with a slash, so each page address below appends only a digit.
     */
    public static String webBase_IP = "https://api.shop.example" + "/tuangou/api/common/protocol/";

    /**
     * Each page address is the protocol base plus one digit; for example, web_view_3 ends in
     * "/protocol/3".
     */
    public static final String web_view_1 = webBase_IP + "1";
    public static final String web_view_2 = webBase_IP + "2";
    public static final String web_view_3 = webBase_IP + "3";
    public static final String web_view_4 = webBase_IP + "4";
    public static final String web_view_5 = webBase_IP + "5";
    public static final String web_view_6 = webBase_IP + "6";
    public static final String web_view_7 = webBase_IP + "7";
    public static final String web_view_8 = webBase_IP + "8";


    /**
     * IP and Other_IP share a host but have different paths, and neither ends in a slash, so every
     * endpoint below adds its own leading slash.
     */
    public static String IP = "https://api.shop.example" + "/tuangou/api/service/member";
    public static String Other_IP = "https://api.shop.example" + "/tuangou/api/common";

    //    公用接口
    public static String fileUpload = Other_IP + "/fileUpload";
    public static String logisticsInfo = Other_IP + "/logisticsInfo";
    /**
     * A fixed id is already in the query string, so any further parameter must be joined with '&',
     * not '?'.
     */
    public static String WDQY = IP + "/sideline/a/taboutus/tAboutus/disPlayDetail?id=e65d0de3a8184df8b5ea6ad0f3147555";

// 我的接口
    public static String memberInfo = IP + "/memberInfo";   //获取我的信息
    public static String couponList = IP + "/couponList";   //获取我的优惠券
    public static String addressList = IP + "/addressList";   //个人中心【地址管理】
    public static String deleteAddress = IP + "/deleteAddress";   //个人中心【地址管理】
    public static String getAddress = IP + "/getAddress";   //个人中心【地址管理】
    public static String savaAddress = IP + "/savaAddress";   //个人中心【地址管理】
    public static String readmeList = IP + "/readmeList";   //个人中心【消息列表】
    public static String defaultAddress = IP + "/defaultAddress";   //个人中心【地址管理】
    public static String stickAddress = IP + "/stickAddress";   //个人中心【地址管理】

    public static String goodsCollectList = IP + "/goodsCollectList";   //商品收藏列表
    public static String shopCollectList = IP + "/shopCollectList";   //商家收藏列表
    public static String deleteShopCollect = IP + "/deleteShopCollect";   //删除商家收藏列表
    public static String deleteGoodsCollect = IP + "/deleteGoodsCollect";   //删除商品收藏列表


    /**
     * Also built on IP, like the personal-centre endpoints above it.
     */
    public static String goodsList = IP + "/goodsList";
    public static String platformInfo = IP + "/platformInfo";   //联系平台


//订单列表
    public static String orderList = IP + "/orderList";
    public static String orderDetail = IP + "/orderDetail";
    public static String deleteOrder = IP + "/deleteOrder";   //删除订单
    public static String refundDetail = IP + "/refundDetail";   //退货详情
    public static String delayOrder = IP + "/delayOrder";   //延长收货
    public static String confirmOrder = IP + "/confirmOrder";   //确认完成
    public static String myCommentList = IP + "/myCommentList";
    public static String feedback = IP + "/feedback";
    public static String editMyComment = IP + "/editMyComment";
    public static String cancelPlatformInto = IP + "/cancelPlatformInto";   //退出申请
    public static String orderComment = IP + "/orderComment";   //评价
    public static String refundReasonList = IP + "/refundReasonList";   //退货信息
    public static String cancelOrder = IP + "/cancelOrder";   //取消订单
    //申请退货   退货列表
    public static String applyRefund = IP + "/applyRefund";   //申请退货
    public static String refundSend = IP + "/refundSend";   //填写物流单号
    public static String logisticsList = IP + "/logisticsList";
    public static String cancelRefund = IP + "/cancelRefund";

    public static String refundNegotiate = IP + "/refundNegotiate";
    public static String refundNegotiateList = IP + "/refundNegotiateList";
    //    我的韵邀---申请
    public static String applyPlatformInto = IP + "/applyPlatformInto";
    public static String memberEarningsTypeList = IP + "/memberEarningsTypeList";

    //    收入明细---提现明细
    public static String dealList = IP + "/dealList";
    public static String withdrawList = IP + "/withdrawList";

    public static String applyWithdraw = IP + "/applyWithdraw";   //提现申请



    public static String lastWithdrawAccount = IP + "/lastWithdrawAccount";   //查询上次提现账户
    //    申请领导
    public static String leaderApply = IP + "/leaderApply";


    //   团队
    public static String leaderInfo = IP + "/leaderInfo";
    public static String superLeaderInfo = IP + "/superLeaderInfo";
    public static String teamLeaderList = IP + "/teamLeaderList";
    public static String teamShopList = IP + "/teamShopList";
    //   团队订单
    public static String leaderOrderList = IP + "/leaderOrderList";
    public static String leaderOrderDetail = IP + "/leaderOrderDetail";
    public static String leaderConfirmOrder = IP + "/leaderConfirmOrder";
    public static String leaderSignOrder = IP + "/leaderSignOrder";
    public static String leaderOrderStateCount = IP + "/leaderOrderStateCount";
    /**
     * Built on IP, so its path lies under the member base; fileUpload instead uses Other_IP, and
     * the two are different addresses.
     */
    public static String uploadFile = IP + "/api/uploadFile";
    //用户协议
    public static String YHXY = IP + "/display/agreement?id=1";
    public static String YSXY = IP + "/display/agreement?id=2";
    public static String YQGZ = IP + "/display/agreement?id=3";
    //下单

    public static String goodsSettle = IP + "/goodsSettle";
    public static String singlePlaceOrder = IP + "/singlePlaceOrder";
    public static String cartSettle = IP + "/cartSettle";
    public static String placeOrder = IP + "/placeOrder";
    public static String orderPay = IP + "/orderPay";


    /**
     * An absolute string that does not use any base, so changing the bases leaves it untouched.
     */
    public final static String appLogo = "https://api.shop.example/logo.png";//app图标Url

    /**
     * Also absolute and unaffected by the bases above.
     */
    public static final String appDownLoadStringUrl = "http://share.shop.example/index/#/pages/login/register";
    /**
     * These are plain key strings, not addresses. USER_ICON's value is lower case although its
     * name is not, so code should use the constant rather than retype the text.
     */
    public final static String USER_Name = "USER_Name";
    public final static String USER_ICON = "user_icon";
    public final static String UID_SP = "UID_SP";
    public final static String s_Jing = "s_Jing";
    public final static String s_Wei = "s_Wei";
    /**
     * The page size is text, so it drops straight into a request parameter, while arithmetic needs
     * Integer.parseInt first, which yields 120.
     */
    public final static String pageSize = "120";

}
