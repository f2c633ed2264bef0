// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// What an ad shows: its type and image.
package com.zenvitec.buzzad.benefit.core.models;

public class Creative {
    public enum Type { IMAGE, VAST, VIDEO, VIDEO_SDK_COVI }

    private final Type type;
    private final String imageUrl;

    public Creative(Type type, String imageUrl) {
        this.type = type;
        this.imageUrl = imageUrl;
    }

    public Type getType() { return type; }
    public String getImageUrl() { return imageUrl; }

    public boolean isVideoType() {
        return type == Type.VAST || type == Type.VIDEO || type == Type.VIDEO_SDK_COVI;
    }
}
