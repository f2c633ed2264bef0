// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// Where the camera is: centre and zoom level.
package com.kakao.vectormap.camera;

import com.kakao.vectormap.LatLng;

public class CameraPosition {
    private final LatLng position;
    private final int zoomLevel;

    private CameraPosition(LatLng position, int zoomLevel) {
        this.position = position;
        this.zoomLevel = zoomLevel;
    }

    public static CameraPosition from(LatLng position, int zoomLevel) {
        return new CameraPosition(position, zoomLevel);
    }

    public LatLng getPosition() {
        return position;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }
}
