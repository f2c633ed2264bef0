// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// The map's label layers (a default one plus those added) and its label styles by id.
package com.kakao.vectormap.label;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabelManager {
    private final LabelLayer layer = new LabelLayer();
    private final List<LabelLayer> layers = new ArrayList<>();
    private final Map<String, LabelStyles> labelStyles = new HashMap<>();

    public LabelManager() {
        layers.add(layer);
    }

    /** The default layer. */
    public LabelLayer getLayer() {
        return layer;
    }

    public LabelLayer addLayer(LabelLayerOptions options) {
        LabelLayer added = new LabelLayer();
        layers.add(added);
        return added;
    }

    public List<LabelLayer> getAllLayers() {
        return new ArrayList<>(layers);
    }

    public void addLabelStyles(LabelStyles... styles) {
        for (LabelStyles style : styles) {
            labelStyles.put(style.getStyleId(), style);
        }
    }

    public LabelStyles getLabelStyles(String styleId) {
        return labelStyles.get(styleId);
    }
}
