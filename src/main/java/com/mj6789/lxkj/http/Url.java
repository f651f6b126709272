/*
 * Builds each endpoint address the app uses as static strings, all assembled from one base address
 * when the class is initialized. Shopping endpoints share the member prefix held in IP. Account
 * endpoints and file upload sit directly under the base's /api path. Agreement pages differ only
 * in their id query parameter.
 */
package com.mj6789.lxkj.http;

public class Url {
    /**
     * Only this base is final; the other fields are non-final statics concatenated once at class
     * initialization, so reassigning IP later would not update endpoints already built from it.
     */
    public static final String DomainUrl = "http://c.shop-service.example";
    /**
     * IP ends with a slash so each name appends directly, e.g. home resolves to DomainUrl +
     * "/tuangou/api/service/member/home".
     */
    public static String IP  =  DomainUrl+"/tuangou/api/service/member/";


    public static String home = IP+"home";  //首页
    public static String goodsList = IP+"goodsList";//商品列表
    public static String keywordsList = IP+"keywordsList";//热门搜索关键字
    public static String shopList = IP+"shopList";//店铺列表
    public static String shopCategoryList = IP+"shopCategoryList";//店铺分类列表
    public static String shopDetail = IP+"shopDetail";//店铺详情
    public static String collectShop = IP+"collectShop";//收藏店铺
    public static String shopCouponList = IP+"shopCouponList";//店铺优惠券列表
    public static String receiveShopCoupon = IP+"receiveShopCoupon";//领取店铺优惠券
    public static String goodsCategoryList = IP+"goodsCategoryList";//商品分类列表
    public static String platformInfo = IP+"platformInfo";//平台信息
    public static String announcementList = IP+"announcementList";//平台公告列表
    public static String goodsDetail = IP+"goodsDetail";//商品详情
    public static String goodsCommentList = IP+"goodsCommentList";//商品评论列表
    public static String collectGoods = IP+"collectGoods";//收藏商品
    public static String goodsSkuDetail = IP+"goodsSkuDetail";//商品sku
    public static String goodsSettle = IP+"goodsSettle";//商品结算
    public static String teamShopList = IP+"teamShopList";//全民团购列表
    public static String communityList = IP+"communityList";//社区列表
    public static String editCart = IP+"editCart";//购物车-编辑
    public static String deleteCart = IP+"deleteCart";//购物车-删除
    public static String cartSettle = IP+"cartSettle";//购物车-结算
    public static String cartList = IP+"cartList";//购物车-列表
    public static String singlePlaceOrder = IP+"singlePlaceOrder";//单商品-订单提交
    public static String placeOrder = IP+"placeOrder";//订单提交
    public static String orderPay = IP+"orderPay";//订单支付
    public static String messageList = IP+"messageList";//消息列表
    public static String addCart = IP+"addCart";//加入购物车
    public static String countCart = IP+"countCart";//获取购物车商品数量
    /**
     * Upload skips the IP prefix and resolves to DomainUrl + "/api/uploadFile".
     */
    public static String uploadFile = DomainUrl+"/api/uploadFile";//上传图片文件


    /**
     * These six pages share one path and differ only in the id value, 1 through 6, so another page
     * would need its own id here.
     */
    public static String YHXY =DomainUrl+"/display/agreement?id=1";
    public static String YSXY =DomainUrl+"/display/agreement?id=2";
    public static String YQGZ =DomainUrl+"/display/agreement?id=3";
    public static String RZXY =DomainUrl+"/display/agreement?id=4";
    public static String PTXY =DomainUrl+"/display/agreement?id=5";
    public static String JLJ =DomainUrl+"/display/agreement?id=6";

    /**
     * Account endpoints are built from DomainUrl rather than IP, so changing the member prefix
     * leaves them unaffected.
     */
    public static String userLogin = DomainUrl+"/api/userLogin";//登录接口
    public static String register = DomainUrl+"/api/register";//注册接口
    public static String sendSms = DomainUrl+"/api/sendSms";//发送短信接口
    public static String checkPhone = DomainUrl+"/api/checkPhone";//检验手机号接口
    public static String resetPassword = DomainUrl+"/api/resetPassword";//重置密码
    public static String thirdLogin = DomainUrl+"/api/thirdLogin";//第三方登录
    public static String bindPhone = DomainUrl+"/api/bindPhone";//绑定手机号接口
    public static String productCategoryList = DomainUrl+"/api/productCategoryList";//分类接口
    public static String userInfo = DomainUrl+"/api/userInfo";//获取用户信息接口

}
