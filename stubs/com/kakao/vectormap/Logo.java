// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// The map logo's placement; kept, not drawn.
package com.kakao.vectormap;

public class Logo {
    private int alignment;
    private float x;
    private float y;

    Logo() {
    }

    public void setPosition(int alignment, float x, float y) {
        this.alignment = alignment;
        this.x = x;
        this.y = y;
    }
}
