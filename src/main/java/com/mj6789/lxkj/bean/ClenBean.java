/*
 * Plain holder of twenty public String fields with no accessors or checks, so every value stays
 * text and may be null, including flags such as hasPwd, hasMch and hasPay.
 */
package com.mj6789.lxkj.bean;

public class ClenBean {

    public String result;
    public String phone;
    public String desc;
    public String status;
    public String level;
    public String userId;
    public String yuanbao;
    public String hasMch;
    public String articleLevel;
    public String sex;
    public String hasPwd;
    public String provinceid;
    public String nickname;
    public String countyid;
    public String address;
    public String headUrl;
    public String resume;
    public String cityid;
    public String payResut;
    public String hasPay;

}
