// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// The labels of one layer, by id; adding a label with an id in use replaces the old label.
package com.kakao.vectormap.label;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LabelLayer {
    private final Map<String, Label> labels = new LinkedHashMap<>();

    LabelLayer() {
    }

    public Label addLabel(LabelOptions options) {
        Label label = new Label(this, options);
        labels.remove(options.labelId);
        labels.put(options.labelId, label);
        return label;
    }

    public Label getLabel(String labelId) {
        return labels.get(labelId);
    }

    /** In the order they were added. */
    public List<Label> getAllLabels() {
        return new ArrayList<>(labels.values());
    }

    void remove(Label label) {
        if (labels.get(label.getLabelId()) == label) {
            labels.remove(label.getLabelId());
        }
    }
}
