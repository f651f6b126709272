/*
 * Serializable community record with name, leader, contact, location and string coordinates, held
 * by ResultBean.community.
 */
package com.mj6789.lxkj.bean;

import java.io.Serializable;

public class communityBean implements Serializable {

    public String communityName;
    public String distance;
    public String lat;
    public String lng;
    public String headurl;
    public String id;
    public String location;
    public String leaderName;
    public String district;
    public String mobile;
}
