// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// The shapes on the map.
package com.kakao.vectormap.shape;

import java.util.ArrayList;
import java.util.List;

public class ShapeLayer {
    private final List<Polygon> polygons = new ArrayList<>();

    ShapeLayer() {
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    /** Removing null or a polygon not on the layer does nothing. */
    public void remove(Polygon polygon) {
        polygons.remove(polygon);
    }
}
