// Stand-in for a view of the Drariria mediation SDK (com.fendabex.drariria, not served): not the
// real SDK. One item of the offerwall's sub menu: its title, bold and in the theme's title colour
// while checked, in the theme's disabled colour otherwise.
package widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import offerwall.ui.ThemeHelper;

public class SubMenuItemView extends TextView {
    private boolean checked;

    public SubMenuItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setCheck(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
        setTextColor(ThemeHelper.getColor(getContext(), checked ? "_sub_menu_color" : "_sub_menu_disable_color"));
    }

    public boolean getCheck() {
        return checked;
    }
}
