/*
 * Holds one entry of a list carried by CuiResultBean, whose dataList is typed with this class.
 * Every field is public and mutable, and nearly all are Strings, so amounts, counts, coordinates
 * and flags arrive as text that each caller must parse before doing arithmetic or comparisons. The
 * class implements Serializable, so an instance can be written to an object stream whole; String,
 * String arrays and boolean are all serializable. Unassigned reference fields stay null. The lone
 * boolean, isSlelct, is primitive and starts false on every new instance.
 */
package com.mj6789.lxkj.cuihttp;

import java.io.Serializable;

public class CuiDataListBean implements Serializable {

    public String id;
    public String url;

    public String title;
    public String intro;

    public String name;
    public String image;
    public String price;
    public String phone;
    public String logo;
    public String content;
    public String goodsSkuSpecs;
    public String goodsCount;
    public String createDate;

    public String communityName;
    public String distance;
    public String defaults;
    //优惠券Start
    public String shopName;
    public String shopId;
    public String linePrice;
    public String couponType;
    public String amountLimit;
    public String timeStatus;
    public String effectDate;
    public String expireDate;

    //规格参数
    public String goodsSpecs;
    public String shopLogo;
    public String stick;
    public String location;
    public String goodsName;
    public String goodsImage;
    public String mobile;
    public String hot;
    public String value;
    public String orderId;
    public String lat;
    public String lng;
    public String goodsPrice;
    public String placeTimeTimeout;
    public String used;
    /**
     * Each name in this comma list is its own String field, null until assigned, not one shared
     * value.
     */
    public String received,totalSales,totalOrderAmount,placeDate,code,logisticsNo,orderStatus,realAmount,orderType,placeTimestamp;
    public String withdrawStatus, dealMemberType,orderNo,refund,refundStatus,balance;
    public String pinkage;
    public String earnings;
    public String logisticsName;
    public String logisticsCode;

    /**
     * Both arrays start as null, not empty, so check for null before reading length or indexing.
     */
    public String[] images;
    public String money, leaderName;
    public String negotiateRole;
    public String headurl;
    public String[] imageaa;
    public String pickCode;
    public String district;
    public String score;
    public String unit;

    //方向
    public String direction;

    //是否选中
    public boolean isSlelct=false;

}
