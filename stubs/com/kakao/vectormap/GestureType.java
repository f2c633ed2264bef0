// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// What moved the camera: Unknown for moveCamera calls, Pan for a drag on the MapView.
package com.kakao.vectormap;

public enum GestureType {
    Unknown,
    Pan,
}
