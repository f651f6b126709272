/*
 * Leaf category node with image, name and id, with no children list.
 */
package com.mj6789.lxkj.bean;

import java.io.Serializable;

public class children2Bean implements Serializable {

    public String image;
    public String name;
    public String id;

}
