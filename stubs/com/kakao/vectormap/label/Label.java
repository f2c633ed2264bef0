// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// A marker on the map: id, coordinate, styles, visibility, rank and pixel offset; labels that
// share its transform are kept with it.
package com.kakao.vectormap.label;

import com.kakao.vectormap.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Label {
    private final LabelLayer layer;
    private final String labelId;
    private final LatLng position;
    private final List<Label> sharedTransforms = new ArrayList<>();
    private LabelStyles styles;
    private boolean visible;
    private long rank;
    private float pixelOffsetX;
    private float pixelOffsetY;

    Label(LabelLayer layer, LabelOptions options) {
        this.layer = layer;
        this.labelId = options.labelId;
        this.position = options.position;
        this.styles = options.styles;
        this.visible = options.visible;
    }

    public String getLabelId() {
        return labelId;
    }

    public LatLng getPosition() {
        return position;
    }

    public LabelLayer getLayer() {
        return layer;
    }

    public boolean isShow() {
        return visible;
    }

    public long getRank() {
        return rank;
    }

    public float getPixelOffsetX() {
        return pixelOffsetX;
    }

    public float getPixelOffsetY() {
        return pixelOffsetY;
    }

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
    }

    public void remove() {
        layer.remove(this);
    }

    public void changeStyles(LabelStyles styles) {
        this.styles = styles;
    }

    public void changeRank(long rank) {
        this.rank = rank;
    }

    public void changePixelOffset(float x, float y) {
        pixelOffsetX = x;
        pixelOffsetY = y;
    }

    /** The other label moves with this one. */
    public void addShareTransform(Label label) {
        sharedTransforms.add(label);
    }
}
