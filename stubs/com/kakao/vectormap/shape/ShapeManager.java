// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// The map's shape layer.
package com.kakao.vectormap.shape;

public class ShapeManager {
    private final ShapeLayer layer = new ShapeLayer();

    public ShapeManager() {
    }

    public ShapeLayer getLayer() {
        return layer;
    }
}
