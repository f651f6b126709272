// Stand-in for AMap's map controller (a renderer, nothing drawn): keeps the camera and markers; a camera change is reported on the main looper.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private CameraPosition camera;
    private OnCameraChangeListener cameraListener;
    final List<Marker> markers = new ArrayList<>();

    public CameraPosition getCameraPosition() { return camera; }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public void moveCamera(CameraUpdate update) {
        float zoom = Float.isNaN(update.zoom) ? (camera == null ? 10f : camera.zoom) : update.zoom;
        CameraPosition p = new CameraPosition(update.target, zoom);
        if (camera != null && camera.target.latitude == p.target.latitude
                && camera.target.longitude == p.target.longitude && camera.zoom == zoom) return;
        camera = p;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(p);
                cameraListener.onCameraChangeFinish(p);
            }
        });
    }

    /**
     * This jumps at once, exactly like moveCamera, whereas AMap's animateCamera moves the camera
     * gradually over time.
     */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options, markers);
        markers.add(m);
        return m;
    }
}
