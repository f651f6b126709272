package com.mj6789.lxkj.bean;

/**
 * Pairs a menu label with an int resource id; both are set only through the constructor.
 */
public class MenuBean {
    public MenuBean(String menu, int res) {
        this.menu = menu;
        this.resId = res;
    }

    public String menu;
    public int resId;
}
