/*
 * Inflates the custom-browser layout and returns a binding that holds its root FrameLayout and the
 * browser_container child it has already looked up. Both inflate overloads finish in bind, which
 * callers also use directly when the view already exists.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririria.playgeto.R;

public final class ActivityBuzzAdCustomBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout browserContainer;

  @NonNull
  public static ActivityBuzzAdCustomBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuzzAdCustomBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout params. When
    // attachToParent is true the view is added to the parent here, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_buzz_ad_custom_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityBuzzAdCustomBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout browserContainer) {
    this.rootView = rootView;
    this.browserContainer = browserContainer;
  }

  @NonNull
  public static ActivityBuzzAdCustomBrowserBinding bind(@NonNull View rootView) {
    // If the child is missing, bind throws a NullPointerException naming the missing ID instead of
    // returning a binding with a null field. The cast below also requires the root itself to be a
    // FrameLayout.
    FrameLayout browserContainer = ViewBindings.findChildViewById(rootView, R.id.browser_container);
    if (browserContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.browser_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityBuzzAdCustomBrowserBinding((FrameLayout) rootView, browserContainer);
  }
}
