/*
 * Serializable address record; every field, including lat and lng, is a string.
 */
package com.mj6789.lxkj.bean;

import java.io.Serializable;

public class addressBean implements Serializable {

    public String location;
    public String phone;
    public String defaults;
    public String district;
    public String name;
    public String id;
    public String lng;
    public String lat;
}
