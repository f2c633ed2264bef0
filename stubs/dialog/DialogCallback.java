// Stand-in for a helper of the Drariria mediation SDK (com.fendabex.drariria, not served): not the
// real SDK. What a confirm dialog tells when the user confirms or cancels; show puts it on screen.
package dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;

public interface DialogCallback {
    void setListener(Listener listener);

    void show(FragmentManager manager, String tag);

    interface Listener {
        void onConfirm(DialogFragment dialogFragment);

        void onCancel(DialogFragment dialogFragment);
    }
}
