package com.mj6789.lxkj.bean;

/**
 * Leaf level of the category tree, with no further children.
 */
public class children2Bean {

    public String image;
    public String name;
    public String id;

}
