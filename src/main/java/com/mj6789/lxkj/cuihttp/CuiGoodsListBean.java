/*
 * Represents one goods entry, as held in the goodsList of both result beans. Most fields are
 * public Strings left null until assigned. Two private lists, one of ImageItem and one of String,
 * start as empty ArrayLists and are reached only through their getters and setters. The getters
 * return the stored list objects themselves, so callers that add to them change this bean
 * directly. Serializable is implemented, so serializing an instance also writes those two lists
 * and their elements.
 */
package com.mj6789.lxkj.cuihttp;

import com.mj6789.lxkj.view.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;

public class CuiGoodsListBean implements Serializable {

    public String id;
    public String title;
    public String count;
    public String url;
    public String logo;
    public String name;
    public String image;
    public String gid;
    public String price;
    public String lng;
    public String mobile;
    public String money;


    public String amount;
    public String lat;
    public String communityName;
    public String direction;
    public String defaults;
    public String shopId;
    public String phone;
    public String distance;

    public String orderStatus,totalOrderAmount;
    public String logisticsNo,logisticsName,logisticsCode;
    public String totalSales,realAmount,orderType,placeDate,placeTimestamp;
    public String withdrawStatus, dealMemberType,orderNo,placeTimeTimeout;
    public String pinkage;
    public String leaderName;

    public String linePrice,amountLimit,expireDate;

    //规格参数
    public String goodsSpecs,headurl,couponType,effectDate;
    public String goodsSkuSpecs;
    public String shopLogo;
    public String goodsName;
    public String value; //总钱
    public String createDate;
    public String district;
    public String goodsCount;
    public String hot;
    public String intro;
    public String location;
    public String shopName;
    public String unit;

    /**
     * Initialised here, so a fresh bean returns an empty list rather than null until a setter
     * replaces it.
     */
    private ArrayList<ImageItem> evaluateSelectPath = new ArrayList<>();
    private ArrayList<String> mSelectPath = new ArrayList<>();

    /**
     * Returns the live list, not a copy; an item added by the caller is seen by every later
     * caller.
     */
    public ArrayList<ImageItem> getEvaluateSelectPath() {
        return evaluateSelectPath;
    }

    /**
     * Stores the given reference as it is; passing null makes the getter return null from then on.
     */
    public void setEvaluateSelectPath(ArrayList<ImageItem> evaluateSelectPath) {
        this.evaluateSelectPath = evaluateSelectPath;
    }

    /**
     * Same sharing rule as getEvaluateSelectPath: the returned list is this bean's own list.
     */
    public ArrayList<String> getmSelectPath() {
        return mSelectPath;
    }

    /**
     * Replaces the list reference without copying, so later changes the caller makes to its list
     * show up here.
     */
    public void setmSelectPath(ArrayList<String> mSelectPath) {
        this.mSelectPath = mSelectPath;
    }

}
