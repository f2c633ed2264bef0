// Generated-style ViewBinding for layout zenvitec_feed_fragment_benefit_hub_profile_banner (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Wraps the profile banner layout, whose root is a LinearLayout, and exposes its one required
 * close button view.
 */
public final class ZenvitecFeedFragmentBenefitHubProfileBannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView profileBannerCloseButton;

  private ZenvitecFeedFragmentBenefitHubProfileBannerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView profileBannerCloseButton) {
    this.rootView = rootView;
    this.profileBannerCloseButton = profileBannerCloseButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the parent only shapes the
    // root's layout params. The addView call below does the attaching when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_profile_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerBinding bind(@NonNull View rootView) {
    android.widget.TextView profileBannerCloseButton = rootView.findViewById(R.id.profileBannerCloseButton);
    if (profileBannerCloseButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.profileBannerCloseButton)));
    }
    return new ZenvitecFeedFragmentBenefitHubProfileBannerBinding((android.widget.LinearLayout) rootView, profileBannerCloseButton);
  }
}
