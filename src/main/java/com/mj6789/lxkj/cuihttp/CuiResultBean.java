/*
 * Gathers, in one object, every field that a response of this kind may carry: scalar values as
 * public Strings, one int page count, some String arrays, a single WuLiuListBean and lists of
 * entry beans. A given response fills only some of these fields. The rest stay null, and totalPage
 * stays 0, so code reading one screen's response must null-check each field it uses. It extends
 * BaseBean and implements Serializable. CuiDataListBean and CuiGoodsListBean, used in its lists,
 * are serializable too, and serializing a whole instance also requires the other nested types to
 * be serializable.
 */
package com.mj6789.lxkj.cuihttp;

import com.mj6789.lxkj.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CuiResultBean extends BaseBean implements Serializable {


    public String type;
    public String leader;

    public String url;
    public String money;
    public String status;
    public String total;
    public String amount;
    public String freight;
    public String minMoney;
    public String qrcode;
    public String accessToken;
    public String orderNo;
    public String adtime;
    public String phone;
    public String name;
    public String userid;
    public String evalNum;
    public String state;
    public String expressCode;
    public String expressNo;
    public String sxfScale;
    public String remark;
    public String hyyhNum;
    public String expressName;
    public String code;
    public String logisticsNo;
    public String totalInviteLeader;
    public String totalTeamMember;
    public String qtNum;
    public String cjNum;
    public String pfsNum;
    public String finishTime;
    public String version;
    /**
     * The one primitive field, so it reads 0 when never set; a missing count cannot be told apart
     * from a real zero.
     */
    public int totalPage;
    public String content;
    public String teamImage;


    public String expense;
    public String number;
    public String realAmount;
    public String userIcon;
    public String totalCount;
    public String gifts;
    public String defaults;
    public String kefuTel;
    public String couponValue;
    public String count;
    public String giftType;
    public String zcyhNum;
    public String coupon;
    public String commNum;
    public String hotline;
    public String id;
    public String wx;
    public String ischeck;
    public String vnum;
    public String rongyun;
    public String phoneNum;
    public String icon;
    public String introduction;
    public String mobile;
    public String address;

    public String nickName;

    /**
     * The C-style brackets make urls a String array, null until set; images further down is a List
     * instead.
     */
    public String urls[];
    public String fans;
    public String jlMoney;

    public String memberRemarks;
    public String fee;
    public String operateNum;
    public String income;
    public String price;
    public String shopName;
    public String shopId;
    public String duration;
    public String balance;
    public String sales;
    public String lng;

    public String inviteCode;
    public String goodsAmount;
    public String contentUrl;
    public String receiptTime;
    public String goodsCount;
    public String carriage;
    public String shopRemarks;
    public String totalEarnings;
    public String isRegister;
    public String comments;

    public String payMoney;
    public String shopType;
    public String payTime;
    public String orderNum;

    public String skuName;

    public String refundName;

    public String collect;
    /**
     * nickName and nickname differ only in case, and Java names are case-sensitive, so these are
     * two separate fields, each set and read on its own.
     */
    public String nickname;

//退款详情
    public String refundIntoDate;
    public String orderId ;
    public String placeTimestamp ;
    public String placeDate;
    public String qty;
    public String refundReason;
    public String refundRemarks;
    public String createDate; //申请时间
    public String logisticsName; //物流公司
    public String logisticsCode;//物流公司编号
    public String pickCode;

    public String posterImage;
    public String stock;
    public String refundPhone;
    public String logo;
    public String refundLocation;
    public String shopTakeDate;
    public String sendDate;
    public String shopTakeTimestamp;
    public String lat;
    public String discount;
    public String pjNum;
    public String city;
    public String identityType;
    public String label;
    public String nu; //快递号码
    public String image;
    public String province;
    public String shopAuditDate;
    public String shopRefundRemarks;    //退货说明
    public String cancelDate;
    public String finishDate;
    public String shopAuditTimestamp;
    public String slNum;
    public String secondTimeout;
    public String sendTime;
    public String isHide;
    public String communityName;
    public String isnewuser;
    public String shopTitle;
    public String delayTake;
    public String isAuth;
    public String title;
    public String score;
    public String upaddr;
    public String tjReason;
    /**
     * A single nested object, not a list, and null until assigned; CuiResultBean2 carries this
     * type as a list instead.
     */
    public WuLiuListBean bodyWuLiu;
    public String refundAmount;
    public String gifeNum;
    public String gifeId;
/**
 * Flags like this one are Strings, so they are compared as text and must be null-checked before
 * calling equals on the field.
 */
public String isDujia;
    public String  username;

    public String addrId;
    public String age;
    public String ajNum;
    public String anchor;
    public String anchorBj;
    public String anchorIcon;
    public String anchorId;
    public String anchorJj;
    public String anchorKf;
    public String anchorName;
    public String applyDate;
    public String applyTime;
    public String applyTimestamp;
    public String area;
    public String banned;
    public String body;
    public String bonus;
    public String btMoney;
    public String cancelReason;
    public String cancelTime;
    public String categoryId;
    public String checkTime;
    public String collects;
    public String com;
    public String condition;
    public String coupons;
    public String datastr;
    public String district;
    public String dzNum;
    public String email;
    public String extraFee;
    public String fanNum;
    public String focus;
    public String headurl;
    public String isAnchor;
    public String isAtte;
    public String isBind;
    public String isBindPhone;
    public String joinDownloadImage;
    public String joinImage;
    public String kefuUrl;
    public String leaderFormImage;
    public String leaderImage;
    public String leaderName;
    public String license;
    public String liveStatus;
    public String location;
    /**
     * lon is a separate field from lng above; each stays null unless it is set under its own name.
     */
    public String lon;
    public String looks;
    public String monthMoney;
    public String negotiateRole;
    public String oldPrice;
    /**
     * The counters run from 1 to 6 and then jump to 8; this class has no orderCount7 field.
     */
    public String orderCount1;
    public String orderCount2;
    public String orderCount3;
    public String orderCount4;
    public String orderCount5;
    public String orderCount6;
    public String orderCount8;
    public String orderStatus;
    public String orderType;
    public String payChannel;
    public String payDate;
    public String payMethod;
    public String payPassword;
    public String personImage;
    public String platformRemarks;
    public String prompt;
    public String realRefundAmount;
    public String reason;
    public String received;
    public String refund;
    /**
     * Like shopRefuseTakeImages below, this is a String array that is null when unset, not an
     * empty array.
     */
    public String refundImage[];
    public String refundMoney;
    public String refundStatus;
    public String roomId;
    public String roomNum;
    public String selfCode;
    public String serviceHours;
    public String sex;
    public String shopLogo;
    public String shopPhone;
    public String shopRefuseTakeImages[];
    public String shopRefuseTakeReason;
    public String superLeader;
    public String takeDate;
    public String tcMoney;
    public String times;
    public String todayMoney;
    public String todayNum;
    public String totalInviteShop;
    public String totalMoney;
    public String totalNum;
    public String totalOrder;
    public String uid;
    public String vname;
    public String wdyhNum;
    public String yesterdayMoney;


    /**
     * Each entry is a CuiDataListBean; an absent list is null, not empty, so loop only after a
     * null check.
     */
    public List<CuiDataListBean> dataList;

    /**
     * Its elements are CuiXieShangDataListBean, a different type from CuiDataListBeanXieSahng.
     */
    public List<CuiXieShangDataListBean> dataListPhoto;


    /**
     * Uses the same element type as goodsList in CuiResultBean2, so code handling goods entries
     * works with either result bean.
     */
    public List<CuiGoodsListBean> goodsList;

    /**
     * A List of Strings, unlike the String arrays urls and refundImage, so it is read with size
     * and get rather than length and index.
     */
    public List<String> images;

}
