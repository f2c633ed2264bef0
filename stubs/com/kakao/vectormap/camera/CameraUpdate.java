// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// A camera move: the new centre and zoom level.
package com.kakao.vectormap.camera;

import com.kakao.vectormap.LatLng;

public class CameraUpdate {
    private final LatLng position;
    private final int zoomLevel;

    CameraUpdate(LatLng position, int zoomLevel) {
        this.position = position;
        this.zoomLevel = zoomLevel;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }
}
