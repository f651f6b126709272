/*
 * Serializable id and name pair, used as the element type of DataListBean.attributes.
 */
package com.mj6789.lxkj.bean;

import java.io.Serializable;

public class AttributesBean implements Serializable {

    public String id;
    public String name;

}
