// Stand-in for AMap's geocoding (a map server, no map data): a reverse geocode answers, on the main looper, from the
// location settings (AMapLocation.fromSettings): that place within the query radius, nothing elsewhere; no setting -> error 1802.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        AMapLocation set = AMapLocation.fromSettings();
        RegeocodeAddress address = null;
        if (set.getErrorCode() == 0) {
            LatLonPoint q = query.getPoint();
            double dy = (q.getLatitude() - set.getLatitude()) * 111_000;
            double dx = (q.getLongitude() - set.getLongitude()) * 111_000 * Math.cos(Math.toRadians(q.getLatitude()));
            List<PoiItem> pois = new ArrayList<>();
            // Distance is a flat estimate of about 111 km per degree. Beyond the radius the answer
            // is still code 1000, but with null province, city and district and no POIs. AMap
            // instead looks the point up on its server.
            if (Math.hypot(dx, dy) <= query.radius) {
                pois.add(new PoiItem("", new LatLonPoint(set.getLatitude(), set.getLongitude()), set.getAddress(), set.getAddress()));
                address = new RegeocodeAddress(set.getProvince(), set.getCity(), set.getDistrict(), pois);
            } else {
                address = new RegeocodeAddress(null, null, null, pois);
            }
        }
        RegeocodeResult result = address == null ? null : new RegeocodeResult(query, address);
        int code = address == null ? 1802 : 1000;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, code);
        });
    }
}
