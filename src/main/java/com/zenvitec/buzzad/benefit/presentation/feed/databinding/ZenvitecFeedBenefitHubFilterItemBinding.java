// Generated-style ViewBinding for layout zenvitec_feed_benefit_hub_filter_item (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds a filter item: a FrameLayout root with one required TextView for the filter name. Both
 * inflate overloads end in bind, which throws a NullPointerException with the resource name if
 * filterNameText is absent, and a ClassCastException if the root is not a FrameLayout. A binding
 * that reuses views can call bind on an existing item view, which avoids inflating it again.
 */
public final class ZenvitecFeedBenefitHubFilterItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView filterNameText;

  /**
   * Private; bind supplies both values after checking them.
   */
  private ZenvitecFeedBenefitHubFilterItemBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView filterNameText) {
    this.rootView = rootView;
    this.filterNameText = filterNameText;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView runs when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubFilterItemBinding bind(@NonNull View rootView) {
    // A view with this ID that is not a TextView fails the typed assignment with
    // ClassCastException.
    android.widget.TextView filterNameText = rootView.findViewById(R.id.filterNameText);
    if (filterNameText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.filterNameText)));
    }
    return new ZenvitecFeedBenefitHubFilterItemBinding((android.widget.FrameLayout) rootView, filterNameText);
  }
}
