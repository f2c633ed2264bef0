// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// A filled shape on the map.
package com.kakao.vectormap.shape;

public class Polygon {
    private final PolygonOptions options;

    Polygon(PolygonOptions options) {
        this.options = options;
    }
}
