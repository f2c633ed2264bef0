// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// What a new polygon is: its outline and fill colour (ARGB).
package com.kakao.vectormap.shape;

public class PolygonOptions {
    private final DotPoints dotPoints;
    private final int color;

    private PolygonOptions(DotPoints dotPoints, int color) {
        this.dotPoints = dotPoints;
        this.color = color;
    }

    public static PolygonOptions from(DotPoints dotPoints, int color) {
        return new PolygonOptions(dotPoints, color);
    }
}
