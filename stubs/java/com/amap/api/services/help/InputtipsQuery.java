// Stand-in for AMap search's input-tips query.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword, city;
    boolean cityLimit;

    /**
     * city and cityLimit go unread here; AMap uses them to favour or limit tips to that city.
     */
    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
}
