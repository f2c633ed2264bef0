// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// init keeps the app key; MapView.start reports an error until init has run. The key is not
// checked with any server.
package com.kakao.vectormap;

import android.content.Context;

public final class KakaoMapSdk {
    private static String appKey;

    private KakaoMapSdk() {
    }

    public static void init(Context context, String appKey) {
        KakaoMapSdk.appKey = appKey;
    }

    static boolean isInitialized() {
        return appKey != null;
    }
}
