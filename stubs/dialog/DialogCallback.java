// Stand-in for a helper of the Drariria mediation SDK (com.fendabex.drariria, not served): not the
// real SDK. What a confirm dialog tells when the user confirms or cancels.
package dialog;

import android.app.DialogFragment;

public interface DialogCallback {
    void setListener(Listener listener);

    interface Listener {
        void onConfirm(DialogFragment dialogFragment);

        void onCancel(DialogFragment dialogFragment);
    }
}
