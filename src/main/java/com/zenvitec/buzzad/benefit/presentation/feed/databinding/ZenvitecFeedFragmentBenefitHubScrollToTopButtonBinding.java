// Generated-style ViewBinding for layout zenvitec_feed_fragment_benefit_hub_scroll_to_top_button (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * The scroll-to-top layout is a single TextView, so this binding holds only the root and has no
 * child fields.
 */
public final class ZenvitecFeedFragmentBenefitHubScrollToTopButtonBinding implements ViewBinding {
  @NonNull
  private final android.widget.TextView rootView;

  private ZenvitecFeedFragmentBenefitHubScrollToTopButtonBinding(@NonNull android.widget.TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubScrollToTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubScrollToTopButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here and done below, so the inflated TextView itself reaches bind
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_scroll_to_top_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubScrollToTopButtonBinding bind(@NonNull View rootView) {
    return new ZenvitecFeedFragmentBenefitHubScrollToTopButtonBinding((android.widget.TextView) rootView);
  }
}
