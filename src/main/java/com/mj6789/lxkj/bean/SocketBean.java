/*
 * Pairs a command string with a DataBean payload as one socket message.
 */
package com.mj6789.lxkj.bean;

public class SocketBean {

    public String command;
    public DataBean data;

}
