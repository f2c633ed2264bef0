// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The SDK's resources looked up by name in the app's package (0 when there is none).
package com.fendabex.drariria.util;

import android.content.Context;

public final class ResId {
    private ResId() {
    }

    private static int get(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return get(context, name, "id");
    }

    public static int getStringId(Context context, String name) {
        return get(context, name, "string");
    }

    public static int getLayoutId(Context context, String name) {
        return get(context, name, "layout");
    }

    public static int getDrawableId(Context context, String name) {
        return get(context, name, "drawable");
    }

    public static int getAnimationId(Context context, String name) {
        return get(context, name, "anim");
    }
}
