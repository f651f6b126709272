// Stand-in for AMap's camera move factory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) { return new CameraUpdate(target, zoom); }
    public static CameraUpdate newLatLng(LatLng target) { return new CameraUpdate(target, Float.NaN); }
    public static CameraUpdate changeLatLng(LatLng target) { return new CameraUpdate(target, Float.NaN); }
    public static CameraUpdate newCameraPosition(CameraPosition p) { return new CameraUpdate(p.target, p.zoom); }

    /** Centres on the bounds; with no renderer there is no size to fit a zoom to. */
    public static CameraUpdate newLatLngBounds(LatLngBounds b, int padding) {
        return new CameraUpdate(new LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
                (b.southwest.longitude + b.northeast.longitude) / 2), Float.NaN);
    }
}
