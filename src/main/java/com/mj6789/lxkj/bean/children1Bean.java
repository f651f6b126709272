/*
 * Category node with image, name, id and a nested list of children2Bean leaves.
 */
package com.mj6789.lxkj.bean;

import java.io.Serializable;
import java.util.List;

public class children1Bean implements Serializable {

    public String image;
    public String name;
    public String id;
    public List<children2Bean> children;

}
