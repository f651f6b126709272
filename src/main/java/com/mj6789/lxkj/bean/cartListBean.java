/*
 * Serializable cart line made of string fields plus two boolean flags.
 */
package com.mj6789.lxkj.bean;

import java.io.Serializable;

public class cartListBean implements Serializable {

    public String id;
    public String name;
    public String inventory;
    public String image;
    public String amount;
    public String price;
    public String specs;

    public String count;
    public String gid;
    public String skuId;
    /**
     * isSelectGoods and itemischeck are primitive, so each starts false until set.
     */
    public boolean isSelectGoods;
    public String pinkage;

    public boolean itemischeck;

}
