// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// Told, after MapView.start returns, that the map can be used.
package com.kakao.vectormap;

public abstract class KakaoMapReadyCallback {
    public abstract void onMapReady(KakaoMap kakaoMap);
}
