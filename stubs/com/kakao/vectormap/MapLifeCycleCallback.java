// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// Told when the map cannot start (onMapError), e.g. before KakaoMapSdk.init.
package com.kakao.vectormap;

public abstract class MapLifeCycleCallback {
    public abstract void onMapDestroy();

    public abstract void onMapError(Exception error);
}
