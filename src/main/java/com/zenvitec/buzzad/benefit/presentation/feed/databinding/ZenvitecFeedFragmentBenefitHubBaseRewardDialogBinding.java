// Generated-style ViewBinding for layout zenvitec_feed_fragment_benefit_hub_base_reward_dialog (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Wraps the inflated base reward dialog layout, whose root must be a LinearLayout, and holds a
 * checked reference to its single required TextView. Both inflate overloads end in bind, and bind
 * can also be given an existing view tree directly. getRoot then returns the same LinearLayout
 * that bind received.
 */
public final class ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView baseRewardDialogIconText;

  private ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView baseRewardDialogIconText) {
    this.rootView = rootView;
    this.baseRewardDialogIconText = baseRewardDialogIconText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind needs. Attaching is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_base_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding bind(@NonNull View rootView) {
    android.widget.TextView baseRewardDialogIconText = rootView.findViewById(R.id.baseRewardDialogIconText);
    if (baseRewardDialogIconText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.baseRewardDialogIconText)));
    }
    // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
    return new ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding((android.widget.LinearLayout) rootView, baseRewardDialogIconText);
  }
}
