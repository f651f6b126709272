// Stand-in for AMap search's point of interest.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet;
    private final LatLonPoint point;

    /**
     * The id argument is ignored here, whereas AMap's PoiItem keeps it for getPoiId.
     */
    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public LatLonPoint getLatLonPoint() { return point; }
}
