// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// Only Rank ordering exists here: a tap picks the highest-ranked label (see KakaoMap).
package com.kakao.vectormap.label;

public class LabelLayerOptions {
    private OrderingType orderingType = OrderingType.Rank;

    private LabelLayerOptions() {
    }

    public static LabelLayerOptions from() {
        return new LabelLayerOptions();
    }

    public LabelLayerOptions setOrderingType(OrderingType orderingType) {
        this.orderingType = orderingType;
        return this;
    }
}
