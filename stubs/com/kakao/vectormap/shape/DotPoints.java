// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// The outline of a shape; here a circle of a radius in metres around a coordinate.
package com.kakao.vectormap.shape;

import com.kakao.vectormap.LatLng;

public class DotPoints {
    private final LatLng center;
    private final float radius;

    private DotPoints(LatLng center, float radius) {
        this.center = center;
        this.radius = radius;
    }

    public static DotPoints fromCircle(LatLng center, float radius) {
        return new DotPoints(center, radius);
    }
}
