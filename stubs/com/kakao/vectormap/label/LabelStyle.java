// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// A marker image (a drawable resource or a bitmap) and the point of it that sits on the
// coordinate.
package com.kakao.vectormap.label;

import android.graphics.Bitmap;

public class LabelStyle {
    private final int resId;
    private final Bitmap bitmap;
    private float anchorX = 0.5f;
    private float anchorY = 1.0f;

    private LabelStyle(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }

    public static LabelStyle from(int resId) {
        return new LabelStyle(resId, null);
    }

    public static LabelStyle from(Bitmap bitmap) {
        return new LabelStyle(0, bitmap);
    }

    public LabelStyle setAnchorPoint(float x, float y) {
        anchorX = x;
        anchorY = y;
        return this;
    }
}
