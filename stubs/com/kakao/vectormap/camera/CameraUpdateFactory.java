// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
package com.kakao.vectormap.camera;

import com.kakao.vectormap.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCenterPosition(LatLng position, int zoomLevel) {
        return new CameraUpdate(position, zoomLevel);
    }
}
