// Generated-style ViewBinding for layout zenvitec_feed_benefit_hub_header (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds a header laid out as a LinearLayout with two required TextViews, one for the total reward
 * text and one used as the inquiry button. bind checks totalRewardText first and inquiryButton
 * second, and throws a NullPointerException naming the first one missing. It then casts the root,
 * which must be a LinearLayout.
 */
public final class ZenvitecFeedBenefitHubHeaderBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView totalRewardText;

  /**
   * Typed as TextView rather than Button, so a plain TextView in the layout satisfies the lookup.
   */
  @NonNull
  public final android.widget.TextView inquiryButton;

  /**
   * Private; bind is the only caller.
   */
  private ZenvitecFeedBenefitHubHeaderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView totalRewardText, @NonNull android.widget.TextView inquiryButton) {
    this.rootView = rootView;
    this.totalRewardText = totalRewardText;
    this.inquiryButton = inquiryButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the manual addView attaches when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubHeaderBinding bind(@NonNull View rootView) {
    android.widget.TextView totalRewardText = rootView.findViewById(R.id.totalRewardText);
    if (totalRewardText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.totalRewardText)));
    }
    android.widget.TextView inquiryButton = rootView.findViewById(R.id.inquiryButton);
    // If both IDs are missing, the message names totalRewardText because it is checked first.
    if (inquiryButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.inquiryButton)));
    }
    // The root cast runs after both lookups succeed.
    return new ZenvitecFeedBenefitHubHeaderBinding((android.widget.LinearLayout) rootView, totalRewardText, inquiryButton);
  }
}
