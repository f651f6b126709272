/*
 * Wraps a list of City entries that starts empty, never null.
 */
package com.mj6789.lxkj.bean;

import java.util.ArrayList;
import java.util.List;

public class CityModel {

    public CityModel() {
        super();
    }

    public List<City> cities = new ArrayList<City>();

}
