/*
 * Serves as a broad list-row record used by the DataListBean lists in ResultBean and DataBean,
 * mixing goods, SKU, shop, coupon, chat, order and community fields so one type can stand for many
 * kinds of row. Any field a row does not set stays null, or false for the two primitive booleans.
 * It is Serializable, and each nested object type it holds (extrasListBean, AttributesBean,
 * cartListBean, children1Bean) declares Serializable too.
 */
package com.mj6789.lxkj.bean;

import java.io.Serializable;
import java.util.List;

public class  DataListBean implements Serializable {

    public String userId;

    public String shopId;

    public String price;

    public String memberRemarks;

    //规格属性
    public String specNames;

    public String skuId;

    public String inventory;

    public String content;

    public String image;
    public String correlation;

    public String headurl;
    public String nickname;

    public String count;
    public String leaderName;
    public String hot;

    public String totalSales;

    public String pinkage;

    public String linePrice;

    public String fromId;
    public String selfAvatar;
    public String nick;
    public String chatDate;
    public String toId;

    public String hasCoupon;

    public String unreadCount;

    public String shopLogo;

    public String couponId;
    public String couponType;
    public String amountLimit;
    public String expireDate;

    /**
     * Nested object here, unlike DataBean.extras, which is a plain String.
     */
    public extrasListBean extras;

    public String amount;
    public List<AttributesBean> attributes;
    public String avatar;
    public String carouselType;
    public String carriage;
    /**
     * Cart lines grouped under this row; each cartListBean keeps its own selection flags.
     */
    public List<cartListBean> cartList;
    /**
     * First level of a two-level category tree: each children1Bean holds a list of children2Bean
     * leaves.
     */
    public List<children1Bean> children;
    public String code;
    public String communityName;
    public String couponValue;
    public String createDate;
    public String distance;
    public String district;
    public String effectDate;
    public String goodsId;
    public String goodsSkuSpecs;
    public String id;
    public String indexes;
    public String intro;
    /**
     * isSelectShop and ischeck are the only primitive fields, so they start false rather than
     * null.
     */
    public boolean isSelectShop;
    public boolean ischeck;
    public List<String> label;
    public String lat;
    public String lng;
    public String location;
    public String logo;
    public String messageType;
    public String mobile;
    public String money;
    public String msgType;
    public String name;
    public String negotiateRole;
    public String orderStatus;
    public String orderType;
    public String peisongfangshi;
    public String placeDate;
    public String placeTimestamp;
    public String realAmount;
    public String received;
    public String refundStatus;
    public String score;
    public String shopName;
    public String subhead;
    public List<String> tags;
    public String title;
    public String totalOrderAmount;
    public String unit;
    public String unread;
    public String url;

}
