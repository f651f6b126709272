// Stand-in for AMap's POI search (only declared as a field type by the app).
package com.amap.api.services.poisearch;

public class PoiSearch {
}
