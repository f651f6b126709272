/*
 * A flat record of public String fields that mostly repeats the names in CuiDataListBean2. Numbers
 * and coordinates are held as text and must be parsed by the caller, and every field stays null
 * until assigned. It does not implement Serializable.
 */
package com.mj6789.lxkj.cuihttp;

public class CuiDataListBeanXieSahng {

    public String id;
    public String title;
    public String url;
    public String logo;
    public String content;
    public String name;
    /**
     * The brackets follow the name in C style, so image is a String array here, unlike the single
     * String of the same name in CuiDataListBean; it starts as null.
     */
    public String image[];
    public String price;
    public String lng;
    public String mobile;
    public String money;
    public String location;

    public String shopLogo;
    public String lat;
    public String communityName;
    public String direction;
    public String defaults;
    public String shopId;
    public String phone;
    public String distance;
    public String orderStatus;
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
    public String intro;
    public String negotiateRole;
    public String shopName;
    public String unit;
    public String value;

}
