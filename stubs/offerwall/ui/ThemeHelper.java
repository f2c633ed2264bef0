// Stand-in for a helper of the Drariria mediation SDK (com.fendabex.drariria, not served): not the
// real SDK. The offerwall's colour theme, chosen by the unit's theme type (OfferwallUnitInfo): the
// colours and drawables named "nps_theme<type>" plus a suffix ("_main_color", "_title_color",
// "_ic_offerwall", ...). A type without resources falls back to theme 1.
package offerwall.ui;

import android.content.Context;

public final class ThemeHelper {
    private static final int DEFAULT_THEME = 1;

    private static int themeType = DEFAULT_THEME;

    private ThemeHelper() {
    }

    public static void setThemeType(int type) {
        themeType = type;
    }

    public static int getMainColor(Context context) {
        return getColor(context, "_main_color");
    }

    public static int getColor(Context context, String suffix) {
        int id = resourceId(context, suffix, "color");
        return id == 0 ? 0 : context.getResources().getColor(id, context.getTheme());
    }

    public static int getDrawableId(Context context, String suffix) {
        return resourceId(context, suffix, "drawable");
    }

    private static int resourceId(Context context, String suffix, String type) {
        int id = context.getResources().getIdentifier("nps_theme" + themeType + suffix, type, context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier("nps_theme" + DEFAULT_THEME + suffix, type, context.getPackageName());
        }
        return id;
    }
}
