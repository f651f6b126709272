// Stand-in for AMap's location client (a device): startLocation posts the set location (AMapLocation.fromSettings) to the listener on the main looper; onDestroy drops the listener.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }
    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(AMapLocation.fromSettings());
        });
    }

    /**
     * stopLocation does nothing here; in AMap it ends further location updates.
     */
    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
