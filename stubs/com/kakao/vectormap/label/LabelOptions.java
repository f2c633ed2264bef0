// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// What a new label is: its id, coordinate, styles and whether it starts visible.
package com.kakao.vectormap.label;

import com.kakao.vectormap.LatLng;

public class LabelOptions {
    final String labelId;
    final LatLng position;
    LabelStyles styles;
    boolean visible = true;

    private LabelOptions(String labelId, LatLng position) {
        this.labelId = labelId;
        this.position = position;
    }

    public static LabelOptions from(String labelId, LatLng position) {
        return new LabelOptions(labelId, position);
    }

    public LabelOptions setStyles(LabelStyles styles) {
        this.styles = styles;
        return this;
    }

    public LabelOptions setStyles(LabelStyle... styles) {
        this.styles = LabelStyles.from(styles);
        return this;
    }

    public LabelOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
