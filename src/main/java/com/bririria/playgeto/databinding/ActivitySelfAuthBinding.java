/*
 * View binding for a self-authentication screen built around a WebView. inflate produces the
 * activity_self_auth view tree, and bind looks up the app bar, toolbar and WebView by id. It wraps
 * them, together with the root, in a holder whose fields cannot be reassigned. The lookups run in
 * order, and the first one that finds nothing stops the search and throws an exception naming the
 * missing resource.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySelfAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView wvAuthWebView;

  private ActivitySelfAuthBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout rootLayout,
      @NonNull MaterialToolbar toolbar, @NonNull WebView wvAuthWebView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.wvAuthWebView = wvAuthWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand, so the inflater returns the new
    // root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_self_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path.
    // At that point id still holds the id that failed.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // rootLayout is the root view itself, cast rather than looked up, so the field and getRoot
      // refer to the same LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wvAuthWebView;
      WebView wvAuthWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvAuthWebView == null) {
        break missingId;
      }

      return new ActivitySelfAuthBinding((LinearLayout) rootView, appbarLayout, rootLayout, toolbar,
          wvAuthWebView);
    }
    // Example: if the WebView is absent, id is still R.id.wvAuthWebView here, so the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
