/*
 * Serializable extras held by a DataListBean row: price, sales, name, image, id and a string list
 * of labels.
 */
package com.mj6789.lxkj.bean;

import java.io.Serializable;
import java.util.List;

public class extrasListBean implements Serializable {

    public String totalSales;
    public String image;
    public String price;
    public String name;
    public String id;
    public List<String> labels;
}
