/*
 * Serves as a second catch-all result object. It shares most field names with CuiResultBean but
 * differs in a few element types: dataList holds CuiDataListBean2, and the logistics data is a
 * List of WuLiuListBean named data rather than a single bodyWuLiu object. Every scalar is a public
 * String that stays null until set, except totalPage, which defaults to 0. It extends BaseBean and
 * implements Serializable. Because CuiDataListBean2 does not implement Serializable, dataList
 * entries cannot be written to an object stream along with the rest.
 */
package com.mj6789.lxkj.cuihttp;

import com.mj6789.lxkj.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CuiResultBean2 extends BaseBean implements Serializable {


    public String type;
    public String minMoney;
    public String adtime;
    public String phone;
    public String name;
    public String userid;
    public String evalNum;
    public String state;
    public String version;
    /**
     * Primitive, so it reads 0 when unset; only this field cannot be null.
     */
    public int totalPage;

    public String city;
    public String sex;

    public String address;
    public String age;
    public String ajNum;
    public String bonus;
    public String phoneNum;
    public String cjNum;
    public String code;
    public String collect;
    public String com;
    public String commNum;
    public String dzNum;
    public String gifts;
    public String icon;
    public String id;

    public String isRegister;
    public String isnewuser;
    public String liveStatus;
    public String anchorName;
    public String nickName;
    /**
     * nickName and nickname are distinct, case-sensitive fields, and each is filled only under its
     * own exact name.
     */
    public String nickname;
    public String number;
    public String pfsNum;
    public String qtNum;
    public String qrcode;


    public String hyyhNum;
    public String reason;
    public String sales;
    public String refundAmount;

    public String gifeId;
    public String gifeNum;
    public String freight;



    public String hotline;
    public String vnum;

    public String oldPrice;
    public String shopTitle;
    public String comments;
    public String totalInviteLeader;
    public String totalInviteShop;
    public String totalTeamMember;

    public String monthMoney;
    public String  yesterdayMoney;
    public String todayMoney;

    //微信信息
    public String wx;
    public String ischeck;
    public String money;
    public String realAmount;

    public String userIcon;
    public String username;
    public String inviteCode;
    public String orderNum;
    public String jlMoney;
    public String amount;
    public String email;
    public String count;
    public String defaults;
    /**
     * lon and lng, the latter declared further down, are two separate fields with separate null
     * defaults.
     */
    public String lon;
    public String upaddr;
    public String operateNum;

    public String rongyun;
    public String shopLogo;

    public String extraFee;


    public String giftType;
    public String coupon;   //优惠券金额
    public String expressCode;
    public String communityName;

    public String roomId;
    public String status;
    public String mobile;
    public String memberRemarks;

    public String price;

    public String orderId ;
    /**
     * A String array, null until set; images is a List, so the two are read differently.
     */
    public String refundImage[] ;

    public String wdyhNum;
    public String zcyhNum;
    public String area;
    public String uid;
    public String content;

    public String logisticsCode;
    public String logisticsName;

    public String logo;
    /**
     * Its elements are CuiDataListBean2, not the CuiDataListBean used by CuiResultBean, so code
     * moving lists between the two result beans must convert each entry.
     */
    public List<CuiDataListBean2> dataList;
    /**
     * Uses the same CuiGoodsListBean type as CuiResultBean's goodsList.
     */
    public List<CuiGoodsListBean> goodsList;

    public String identityType;
    public String expressNo;
    public String shopName;
    public String tjReason;
    public String balance;
    public String expense;
    public String isAnchor;
    public String lng;
    public String isAtte;
    public String payDate;
    public String applyTime;
    public String shopRemarks;
    public String goodsAmount;

    public String kefuUrl; //客服
    public String kefuTel;

    public String checkTime;

    public String goodsCount;
    public String orderStatus;
    public String placeDate;
    public String isDujia;
    public String placeTimestamp;
    public String orderType;
    public String refundMoney;

    public String pickCode;

    public String contentUrl;
    public String payTime;
    public String receiptTime;
    public String delayTake;
    public String joinImage;
    public String title;
    public String applyDate;
    public String secondTimeout;
    public String payMethod;
    public String cancelReason;
    public String finishTime;
    public String sendDate;
    public String shopTakeTimestamp;
    public String shopAuditTimestamp;
    public String sendTime;
    public String refundRemarks;

    public String banned;

    public String payMoney;

    public String totalMoney;

//    物流
public java.util.List<WuLiuListBean> data;
/**
 * times is a String like the other values, so any number in it must be parsed.
 */
public String times;

    public String district;
    public String url;
    public String nu;
    public String sxfScale;
    public String accessToken;

    public List<String> images;

    public String refundStatus;

    /**
     * java.util.List is the same type as the imported List, and writing the full name changes
     * nothing.
     */
    public java.util.List<CuiXieShangDataListBean> dataListPhoto;

    public String isBindPhone;
    public String fans;
    public String logisticsNo;

    public String  pjNum;

    public String shopId;
    public String leaderName;

    public String addrId;
    public String anchor;
    public String anchorBj;
    public String anchorIcon;
    public String anchorId;
    public String anchorJj;
    public String anchorKf;
    public String applyTimestamp;
    public String body;
    public String btMoney;
    public String cancelDate;
    public String cancelTime;
    public String carriage;
    public String categoryId;
    public String collects;
    public String condition;
    public String couponValue;
    public String coupons;
    public String createDate;
    public String datastr;
    public String discount;
    public String duration;
    public String expressName;
    public String fanNum;
    public String fee;
    public String finishDate;
    public String focus;
    public String headurl;
    public String image;
    public String income;
    public String introduction;
    public String isAuth;
    public String isBind;
    public String isHide;
    public String joinDownloadImage;
    public String label;
    public String lat;
    public String leaderFormImage;
    public String leaderImage;
    public String license;
    public String location;
    public String looks;
    public String orderNo;
    public String payChannel;
    public String payPassword;
    public String posterImage;
    public String prompt;
    public String province;
    public String qty;
    public String refundIntoDate;
    public String refundReason;
    public String remark;
    public String roomNum;
    public String score;
    public String selfCode;
    public String serviceHours;
    public String shopAuditDate;
    public String shopPhone;
    public String shopTakeDate;
    public String shopType;
    public String skuName;
    public String slNum;
    public String stock;
    public String takeDate;
    public String tcMoney;
    public String teamImage;
    public String todayNum;
    public String total;
    public String totalCount;
    public String totalEarnings;
    public String totalNum;
    public String totalOrder;
    /**
     * The brackets follow the name, making urls a String array, null until assigned.
     */
    public String urls[];
    public String vname;
}
