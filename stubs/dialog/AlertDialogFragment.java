// Stand-in for a dialog of the Drariria mediation SDK (com.fendabex.drariria, not served): not the
// real SDK. The offerwall's alert: an icon (a drawable name), title and message, one button
// (confirm) or two (left confirms, right cancels; empty labels take "확인" / "취소"), and an error
// message shown under the message. Confirm and cancel go to the listener, then close the dialog.
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.fendabex.drariria.util.ResId;

public class AlertDialogFragment extends DialogFragment implements DialogCallback {
    private static final String ICON = "icon";
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String RIGHT_BUTTON = "rightButton";
    private static final String LEFT_TEXT = "leftText";
    private static final String RIGHT_TEXT = "rightText";
    private static final String ERROR_MESSAGE = "errorMessage";

    private Listener listener;

    public static AlertDialogFragment newInstance(String icon, String title, String message,
            boolean hasRightButton, String leftButton, String rightButton) {
        Bundle args = new Bundle();
        args.putString(ICON, icon);
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putBoolean(RIGHT_BUTTON, hasRightButton);
        args.putString(LEFT_TEXT, leftButton);
        args.putString(RIGHT_TEXT, rightButton);
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    public static DialogCallback newConfirmDialog(String icon, String title, String message) {
        return newInstance(icon, title, message, false, "", "");
    }

    public void setErrorMessage(String errorMessage) {
        getArguments().putString(ERROR_MESSAGE, errorMessage);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String message = args.getString(MESSAGE);
        String errorMessage = args.getString(ERROR_MESSAGE);
        if (!TextUtils.isEmpty(errorMessage)) {
            message = TextUtils.isEmpty(message) ? errorMessage : message + "\n" + errorMessage;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(TITLE))
                .setMessage(message)
                .setPositiveButton(label(args.getString(LEFT_TEXT), "확인"), (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm(this);
                    }
                });
        int icon = TextUtils.isEmpty(args.getString(ICON)) ? 0 : ResId.getDrawableId(getActivity(), args.getString(ICON));
        if (icon != 0) {
            builder.setIcon(icon);
        }
        if (args.getBoolean(RIGHT_BUTTON)) {
            builder.setNegativeButton(label(args.getString(RIGHT_TEXT), "취소"), (dialog, which) -> {
                if (listener != null) {
                    listener.onCancel(this);
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    private static String label(String text, String fallback) {
        return TextUtils.isEmpty(text) ? fallback : text;
    }
}
