/*
 * Serves as a broad response payload: one object whose optional fields cover goods details, shop
 * and community info, user profile, cart totals, paging and app version data. Repeated data comes
 * as lists of DataListBean rows for carousels, categories, SKUs, specs, announcements and shop
 * carts, or as lists of strings. Structured sub-records use addressBean, communityBean and
 * ShopBean; almost every other field is text. It extends BaseBean.
 */
package com.mj6789.lxkj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field type here must also be serializable or serialization fails at
 * runtime; the nested types declare Serializable too.
 */
public class ResultBean extends BaseBean implements Serializable {

    public String carriage;
    public String uid;
    public String goodsNo;
    /**
     * Boxed Integer, so an absent value stays null; unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer buyLimit;

    public addressBean address;
    public String id;

    public String type;

    public String logo;
    public String price;

    public String number;

    public String lat;
    public String lng;
    public String location;

    public String content;

    public String title;

    public List<String> carousel;

    /**
     * Boxed Boolean that is null until set; unboxing a null value throws NullPointerException.
     */
    public Boolean pinkageAmountFlag;

    public String icon;

    public String detail;

    public String amount;
    public String androidFile;
    public List<DataListBean> announcementList;
    public String applyDate;
    public String backgroundImage;
    public String body;
    public List<String> businessLicense;
    public List<DataListBean> carouselList;
    public String cartCarriage;
    public String cartCount;
    public String city;
    public String code;
    public String collected;
    public communityBean community;
    public String count;
    public String couponCount;
    public String createDate;
    /**
     * General page of rows; pageNo, totalPage and totalCount sit alongside it as strings.
     */
    public List<DataListBean> dataList;
    public String detailUrl;
    public List<DataListBean> featuredGoodsCategoryList;
    public List<DataListBean> goodsClassifyList;
    public String hasDefaultAddress;
    public String hasDefaultCommunity;
    public List<DataListBean> homeGoodsCategoryList;
    public String image;
    public String image2Url;
    public String intro;
    public String introContent;
    public List<String> introImages;
    public String isBindPhone;
    public String joinDownloadImage;
    public String joinImage;
    public List<String> keywords;
    public List<String> label;
    public String leader;
    public String leaderFormImage;
    public String leaderImage;
    public String linePrice;
    public String maxLinePrice;
    public String maxPrice;
    public String name;
    public String nickname;
    public String num;
    public String opening;
    public String pageNo;
    public String phone;
    public String phoneNum;
    public String pinkage;
    /**
     * Float rather than String, unlike the other amount fields, and null until set.
     */
    public Float pinkageAmountLimit;
    public String posterImage;
    public String realAmount;
    public String refundImage;
    public String refundRemarks;
    public String remarks;
    public String rongyun;
    public String settleDirection;
    public ShopBean shop;
    public List<DataListBean> shopGoodsCartList;
    /**
     * skus and specs reuse DataListBean, whose skuId, specNames, price and inventory fields are
     * available to each row.
     */
    public List<DataListBean> skus;
    public List<DataListBean> specs;
    public String state;
    public String superLeader;
    public String teamImage;
    public String totalCommentCount;
    public String totalCount;
    public String totalPage;
    public String totalSales;
    public String totalView;
    public String unit;
    public String url;
    public List<String> urls;
    public String usericon;
    public String userid;
    public String version;
    public String video;
}
