// Stand-in for AMap's input tips (a map server, no map data): answers, on the main looper, the set location
// (AMapLocation.fromSettings) when its city/district/address contains the keyword, else no tips; no setting -> error 1802.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) { this.query = query; }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        AMapLocation set = AMapLocation.fromSettings();
        List<Tip> tips = new ArrayList<>();
        String k = query.keyword;
        if (set.getErrorCode() == 0 && !k.isEmpty()
                && (set.getCity() + set.getDistrict() + set.getAddress()).contains(k)) {
            tips.add(new Tip(set.getAddress(), set.getDistrict(), set.getAddress(),
                    new LatLonPoint(set.getLatitude(), set.getLongitude())));
        }
        int code = set.getErrorCode() == 0 ? 1000 : 1802;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(tips, code);
        });
    }
}
