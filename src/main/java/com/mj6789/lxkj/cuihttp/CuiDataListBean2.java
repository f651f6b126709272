/*
 * Carries one list entry for CuiResultBean2, whose dataList is typed with this class. Every field
 * is a public String, apart from one String array, and each stays null until it is assigned.
 * Unlike CuiDataListBean, it does not implement Serializable.
 */
package com.mj6789.lxkj.cuihttp;

public class CuiDataListBean2 {

    public String id;
    public String title;
    public String url;
    public String logo;
    public String content;
    public String name;
    public String price;
    public String lng;
    public String mobile;
    public String money;
    public String location;
    public String intro;


    public String shopLogo;
    public String lat;
    public String communityName;
    public String direction;
    public String defaults;
    public String shopId;
    public String phone;
    public String distance;
    public String orderStatus;
    /**
     * Each name declared on one of these shared lines is a separate field with its own null
     * default.
     */
    public String logisticsNo,logisticsName,logisticsCode;
    public String totalOrderAmount,totalSales,realAmount,orderType,placeDate,placeTimestamp;
    public String withdrawStatus, dealMemberType,orderNo,placeTimeTimeout;
    public String pinkage;
    public String leaderName;
    //优惠券
    public String linePrice,amountLimit,expireDate;

    //规格参数
    public String goodsSpecs,headurl,couponType,effectDate;

    public String createDate;
    public String district;
    public String goodsCount;
    public String goodsName;
    public String hot;
    /**
     * The only array field here; it is null until assigned, so guard before using its length.
     */
    public String[] imageaa;
    public String negotiateRole;
    public String shopName;
    public String unit;
    public String value;

}
