// Stand-in for AMap search's reverse-geocode query: keeps what is set.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    final float radius;
    String poiType, extensions;

    /**
     * The latLonType argument is ignored, unlike AMap's RegeocodeQuery, which keeps it.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() { return point; }
    public void setPoiType(String poiType) { this.poiType = poiType; }
    public void setExtensions(String extensions) { this.extensions = extensions; }
}
