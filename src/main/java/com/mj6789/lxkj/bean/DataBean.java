/*
 * Holds one chat-style record of string fields (sender, receiver, content, unread counts and
 * paging values) plus a nested dataList of DataListBean rows; SocketBean carries it as its data
 * payload.
 */
package com.mj6789.lxkj.bean;

import java.util.List;

public class DataBean {

    public String id;
    public String chatType;
    public String msgType;
    public String content;
    public String extras;
    public String to;
    public String toId;
    public String from;
    public String fromId;
    public String createTime;
    public String selfAvatar;
    public String selfNickname;
    public String avatar;
    public String nickname;
    public String unreadCount;
    public String unreadMsgCount;
    public String pageNo;
    public String totalPage;
    public String totalCount;
    public String chatDate;

    public List<DataListBean> dataList;


}
