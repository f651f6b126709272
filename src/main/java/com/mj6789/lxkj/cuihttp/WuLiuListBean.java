/*
 * Serializable row type shared by logistics tracking, orders, coupons, goods, withdrawals and
 * addresses. Almost every field is a public String that is null until assigned. Its data list
 * holds CuiXieShangDataListBean objects, which hold lists of this type in turn, so the two types
 * can nest either way.
 */
package com.mj6789.lxkj.cuihttp;

import java.io.Serializable;
import java.util.List;

public class WuLiuListBean implements Serializable {


    /**
     * This nests the other bean type. Serializing a row writes that whole nested graph, so both
     * types must stay Serializable.
     */
    public List<CuiXieShangDataListBean> data;
    public String logisticsNo;
    public String logisticsCode;
    public String logisticsName;
    public String communityName;
    public String withdrawStatus;
    public String orderType;
    public String orderNo;
    public String orderStatus;
    public String placeTimestamp;
    public String placeDate;
    public String shopId;
    public String shopName;
    public String shopLogo;
    public String money;
    public String value;
    public String title;
    public String amount;
    public String time;
    public String context;
    public String couponType;
    public String ftime;
    public String price;
    public String name;
    public String gid;
    public String image;
    public String intro;
    public String defaults;
    /**
     * Coordinates and prices are text here as well. Callers parse them and must handle null before
     * converting.
     */
    public String lng;
    public String lat;
    /*付款金额*/
    public String realAmount;

    public String phone;
    public String headurl;

    public String id;

    public String mobile;
    public String  logo;
    public String leaderName;

    public String count;

    public String amountLimit;

    public String district;

    public String distance;

    public String linePrice;

    public String pinkage;

    public String goodsName;

    public String url;

    public String hot;

    public String goodsSkuSpecs;
    public String totalSales;

    public String createDate;
    public String dealMemberType;
    public String direction;
    public String effectDate;
    public String expireDate;
    public String goodsCount;
    public String goodsSpecs;
    public String location;
    public String placeTimeTimeout;
    public String totalOrderAmount;
    public String unit;

}
