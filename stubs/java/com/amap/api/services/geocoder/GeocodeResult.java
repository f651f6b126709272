// Stand-in for AMap search's geocode result (no geocoding is done).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
