/*
 * Binds the QR web view screen with plain view binding rather than data binding: inflate builds
 * the layout and hands its root to bind, which looks up the single WebView by id and wraps it
 * together with the root FrameLayout.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;

public final class ActivityQrWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView eapyWebView;

  private ActivityQrWebviewBinding(@NonNull FrameLayout rootView, @NonNull WebView eapyWebView) {
    this.rootView = rootView;
    this.eapyWebView = eapyWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params
    // until a caller adds the view to a container.
    return bind(inflater.inflate(R.layout.activity_qr_webview, null, false));
  }

  @NonNull
  public static ActivityQrWebviewBinding bind(@NonNull View rootView) {
    WebView eapyWebView = ViewBindings.findChildViewById(rootView, R.id.eapyWebView);
    // Fails fast with the id's resource name, so a renamed or removed view shows which id is
    // missing.
    if (eapyWebView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.eapyWebView)));
    }
    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new ActivityQrWebviewBinding((FrameLayout) rootView, eapyWebView);
  }
}
