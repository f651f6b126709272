/*
 * Serializable data holder with only public fields, used for many kinds of records: orders,
 * refunds, addresses, comments, logistics, goods, shops, earnings and live rooms. Most values are
 * Strings, including amounts, counts, flags and timestamps. The exceptions are the int totalPage,
 * the three Lists and the two String arrays. Nothing here initialises a field, so every reference
 * field is null until assigned and totalPage starts at 0. Records nest in both directions: data
 * holds WuLiuListBean rows, whose own data list holds objects of this type, and dataList nests
 * this type directly.
 */
package com.mj6789.lxkj.cuihttp;

import java.io.Serializable;
import java.util.List;

public class CuiXieShangDataListBean implements Serializable {

    /*
    订单
     */
    public String orderStatus;//订单状态
    public String payChannel;//支付方式
    public String shopId;//店铺id
    public String memberRemarks;//买家备注
    public String nickName;//用户昵称
    public String uid;//用户id
    public String orderNo;//订单编号
    public String orderType;//订单类型
    public String addrId;//收货地址id
    public String isBindPhone;//是否绑定手机号
    /**
     * Money is kept as a String, so callers convert it before doing arithmetic. Converting null or
     * an empty value throws, so check it first.
     */
    public String goodsAmount;//商品金额
    public String refundStatus;//退款状态
    public String refundAmount;//退款金额
    public String refundRemarks;//退款备注
    public String shopTakeTimestamp;//商家接单时间戳
    public String shopTakeDate;//商家接单时间
    public String payMethod;//支付方式
    public String shopName;//店铺名称
    public String shopLogo;//店铺logo
    public String placeTimestamp;
    public String orderId;
    public String refundIntoDate;
    public String finishDate;
    public String takeDate;
    public String sendTime;
    public String realAmount;
    public String isAnchor;
    /**
     * This points to WuLiuListBean, which points back here. Java serialization writes the whole
     * reachable graph, and each shared object is written only once.
     */
    public List<WuLiuListBean> data;
    public List<String> images;
    /**
     * These are declared C-style and are String[], unlike the List-typed images above. Code that
     * handles both must deal with arrays and lists separately.
     */
    public String refundImage[];
    //地址
    public String address;
    public String id;
    public String receiptTime;

    public String cancelTime;

    //评论
    public List<CuiXieShangDataListBean> dataList;
    public String createDate;
    public String content;
    public String looks;//点击数
    public String userIcon;
    //物流信息
    public String logisticsName;
    public String logisticsCode;
    //商品
    public String gifeId;//商品id
    public String name;//商品名称
    public String skuName;
    public String image;//商品图片
    public String sales;//销量
    public String price;//价格
    public String operateNum;//操作次数
    public String secondTimeout;//二次超时
    public String delayTake;//延迟收货
    public String status;
    public String type;
    public String phone;//手机号
    public String remark;//备注
    public String ischeck;
    public String rongyun;//融云
    public String times;//次数
    public String identityType;//角色类型
    public String contentUrl;
    public String leaderFormImage;
    //店铺名称
    public String shopTitle;
    public String hotline;//热线号码
    /**
     * This field is separate from uid. Assigning one does not change the other.
     */
    public String userid;
    public String payDate;
    public String freight;
    public String tcMoney;
    public String total;
    public String totalCount;
    public String refundMoney;
    public String refundReason;
    public String amount;
    public String title;//名称
    public String duration;//时长
    public String condition;//条件
    public String reason;
    public String categoryId;
    public String number;
    public String orderNum;
    public String leaderImage;
    public String leaderName;
    public String applyDate;
    public String finishTime;
    public String cancelDate;
    public String cjNum;
    public String qtNum;
    public String slNum;
    public String dzNum;
    public String pfsNum;
    public String commNum;
    public String fanNum;
    public String gifeNum;
    public String pjNum;
    public String evalNum;
    public String hyyhNum;
    public String zcyhNum;
    public String wdyhNum;
    public String roomNum;
    public String totalTeamMember;
    public String totalInviteLeader;
    public String totalInviteShop;
    public String todayMoney;
    public String yesterdayMoney;
    public String totalMoney;
    public String todayNum;
    public String totalNum;
    public String minMoney;
    public String monthMoney;
    public String isAuth;
    public String district;
    public String adtime;
    public String accessToken;
    /**
     * This is its own field, separate from nickName; Java field names are case-sensitive, so a
     * value set on one is not visible through the other.
     */
    public String nickname;
    public String mobile;
    public String applyTime;
    public String checkTime;
    public String money;
    public String email;
    public String banned;
    public String sendDate;
    public String applyTimestamp;
    public String code;
    public String logo;
    public String serviceHours;
    /**
     * This is the only primitive numeric field. An object never given a value reports 0 pages, not
     * null.
     */
    public int totalPage;
    public String count;
    public String payPassword;
    public String cancelReason;
    public String fee;
    public String totalEarnings;
    public String bonus;
    public String jlMoney;
    public String qrcode;
    public String extraFee;
    public String selfCode;
    public String goodsCount;
    public String placeDate;
    public String isDujia;
    /**
     * Coordinates are text, so parsing is left to the caller. The separate lon field further down
     * is a different field from lng.
     */
    public String lng;
    public String lat;
    public String expressCode;
    public String expressName;
    public String expressNo;
    public String payTime;
    public String carriage;
    public String stock;
    public String oldPrice;
    public String icon;
    public String city;

    public String nu;

    public String upaddr;
    public String url;
    public String qty;
    public String pickCode;
    public String coupons;//小标签
    public String state;
    public String couponValue;//优惠券面值
    public String logisticsNo;//物流单号

    public String expense;

    public String fans;//粉丝数
    public String com;
    public String focus;//关注数
    public String headurl;
    public String datastr;

    public String score;

    /*店铺页*/
    public String collects;
    public String gifts;

    /*领取*/
    public String coupon;

    public String income;
    public String defaults;//默认地址
    public String province;
    /*是否关注*/
    public String isAtte;

    /*直播间*/
    public String roomId;
    public String isHide;

    public String payMoney;

    public String isnewuser; //(0:不是新客户,1:第一次消费)

    public String giftType;

    public String sxfScale;

    public String tjReason;

    public String kefuTel;

    public String kefuUrl;

    public String vname;

    public String vnum;

    public String balance;//余额

    public String shopType;

    /*    直播间列表*/
    public String anchor;

    public String anchorName;
    public String anchorIcon;
    public String anchorId;
    public String liveStatus;

    public String sex;
    public String anchorJj;
    public String anchorKf;
    public String anchorBj;

    public String body;

    public String introduction;

    public String communityName;

    public String shopAuditTimestamp;
    public String shopAuditDate;

    /*标签*/
    public String label;

    public String inviteCode;

    public String teamImage;

    public String joinDownloadImage;

    public String age;
    public String ajNum;
    public String area;
    public String btMoney;
    public String collect;
    public String comments;
    public String discount;
    /**
     * Serializing an instance with a non-null goodsList also writes the list's elements. Both the
     * list class and CuiGoodsListBean must then be serializable, or writeObject throws
     * NotSerializableException.
     */
    public List<CuiGoodsListBean> goodsList;
    public String isBind;
    public String isRegister;
    public String joinImage;
    public String license;
    public String location;
    public String lon;
    public String phoneNum;
    public String posterImage;
    public String prompt;
    public String shopPhone;
    public String shopRemarks;
    public String totalOrder;
    /**
     * This is a second C-style String array, distinct from the images list and from the single url
     * field.
     */
    public String urls[];
    public String username;
    public String version;
    public String wx;
}
