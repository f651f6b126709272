package com.mj6789.lxkj.bean;

/**
 * Coordinates are Strings; parse lat and lng before any distance math.
 */
public class addressBean {

    public String location;
    public String phone;
    public String defaults;
    public String district;
    public String name;
    public String id;
    public String lng;
    public String lat;
}
