/*
 * Holds a single type string; getType returns an empty string instead of null.
 */
package com.mj6789.lxkj.bean;

public class AcrossBean {
    public String type;

    public String getType() {
        if (type == null) {
            return "";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
