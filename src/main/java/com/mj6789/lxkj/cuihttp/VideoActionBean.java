/*
 * Carries an order status string and an int type; type defaults to 0.
 */
package com.mj6789.lxkj.cuihttp;

public class VideoActionBean {
    public String orderStatus;
    public int type;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

}
