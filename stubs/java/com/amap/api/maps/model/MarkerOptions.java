// Stand-in for AMap's marker options: keeps what is set.
package com.amap.api.maps.model;

public class MarkerOptions {
    String title, snippet;
    LatLng position;
    boolean draggable;
    BitmapDescriptor icon;

    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
}
