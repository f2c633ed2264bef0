// Generated-style ViewBinding for layout zenvitec_feed_fragment_benefit_hub_toast (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Wraps the toast layout, which has a FrameLayout root, and exposes the required toastText view.
 */
public final class ZenvitecFeedFragmentBenefitHubToastBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView toastText;

  private ZenvitecFeedFragmentBenefitHubToastBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. A true attachToParent with a null parent
    // fails when addView is called.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubToastBinding bind(@NonNull View rootView) {
    android.widget.TextView toastText = rootView.findViewById(R.id.toastText);
    if (toastText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toastText)));
    }
    return new ZenvitecFeedFragmentBenefitHubToastBinding((android.widget.FrameLayout) rootView, toastText);
  }
}
