/*
 * Serializable summary of one shop: id, name, logo, intro, phone, carriage and score, all strings.
 */
package com.mj6789.lxkj.bean;

import java.io.Serializable;

public class ShopBean implements Serializable {

    public String logo;
    public String intro;
    public String phone;
    public String carriage;
    public String score;
    public String name;
    public String id;
}
