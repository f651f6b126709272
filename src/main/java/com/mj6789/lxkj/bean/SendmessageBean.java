/*
 * Holds ten string fields for a message request, with no defaults or checks, so unset values stay
 * null.
 */
package com.mj6789.lxkj.bean;

public class SendmessageBean {

    public String msgType;
    public String to;
    public String pageNo;
    public String type;
    public String fromUserId;
    public String extras;
    public String mark;

    public String from;
    public String userId;
    public String content;
}
