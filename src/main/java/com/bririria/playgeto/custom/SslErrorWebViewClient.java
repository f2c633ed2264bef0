/*
 * Shows a blocking dialog whenever the WebView reports an SSL error, and lets the user decide what
 * happens to the page. Continue calls proceed on the handler so the page loads. Cancel calls
 * cancel on it and then finishes the hosting activity. The stored context is used both to build
 * the dialog and as the activity that cancel closes.
 */
package com.bririria.playgeto.custom;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import com.bririria.playgeto.R;

public abstract class SslErrorWebViewClient extends WebViewClient {
    private final Context context;

    public SslErrorWebViewClient(Context context) {
        this.context = context;
    }

    // Cancelling closes the hosting activity, if there is one.
    private static final void onCancelClick(SslErrorWebViewClient client, DialogInterface dialog, int which) {
        dialog.dismiss();
        Context context = client.context;
        // A context that is not an Activity, such as an application context, skips the finish, so
        // only the dialog closes.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    // Continuing lets the page load despite the SSL error.
    private static final void onContinueClick(SslErrorHandler sslErrorHandler, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (sslErrorHandler == null) {
            return;
        }
        sslErrorHandler.proceed();
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler sslErrorHandler, SslError error) {
        // Without a context no dialog can be built, so this returns before calling either proceed
        // or cancel on the handler.
        if (this.context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(R.string.error_ssl_title);
        // Not cancelable, so back presses and outside taps cannot dismiss it; only one of the two
        // buttons can close it and settle the handler.
        builder.setCancelable(false);
        builder.setMessage(R.string.error_ssl_message);
        SslErrorWebViewClient client = this;
        builder.setNegativeButton(R.string.alert_ssl_cancel, (dialogInterface, i) -> {
            if (sslErrorHandler != null) {
                sslErrorHandler.cancel();
            }
            onCancelClick(client, dialogInterface, i);
        });
        builder.setPositiveButton(R.string.alert_ssl_continue, (dialogInterface, i) -> onContinueClick(sslErrorHandler, dialogInterface, i));
        builder.show();
    }
}
