// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// Marker styles kept under one id.
package com.kakao.vectormap.label;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LabelStyles {
    private final String styleId;
    private final List<LabelStyle> styles;

    private LabelStyles(String styleId, List<LabelStyle> styles) {
        this.styleId = styleId;
        this.styles = styles;
    }

    public static LabelStyles from(String styleId, LabelStyle... styles) {
        return new LabelStyles(styleId, Collections.unmodifiableList(Arrays.asList(styles)));
    }

    public static LabelStyles from(LabelStyle... styles) {
        return from(null, styles);
    }

    public String getStyleId() {
        return styleId;
    }
}
