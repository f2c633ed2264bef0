// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// How labels of a layer stack: Rank puts a higher-ranked label on top.
package com.kakao.vectormap.label;

public enum OrderingType {
    Rank,
}
