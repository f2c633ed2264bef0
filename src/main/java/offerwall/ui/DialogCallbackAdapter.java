/*
 * Gives DialogCallback listeners an empty onCancel, so subclasses implement only what they need.
 */
package offerwall.ui;

import android.app.DialogFragment;

import dialog.DialogCallback;

public abstract class DialogCallbackAdapter implements DialogCallback.Listener {
    @Override
    public void onCancel(DialogFragment dialogFragment) {
    }
}
