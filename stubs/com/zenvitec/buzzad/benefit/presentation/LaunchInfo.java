// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// What a Launcher is asked to open: the ad's landing page.
package com.zenvitec.buzzad.benefit.presentation;

import android.net.Uri;

public class LaunchInfo {
    private final Uri uri;

    public LaunchInfo(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
