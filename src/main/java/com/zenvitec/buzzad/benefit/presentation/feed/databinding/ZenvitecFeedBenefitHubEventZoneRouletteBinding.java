// Generated-style ViewBinding for layout zenvitec_feed_benefit_hub_event_zone_roulette (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Wraps a layout whose root is itself a TextView, with no child views to look up. bind performs
 * only the cast, so it throws ClassCastException for any other root type and never throws the
 * missing-ID NullPointerException used elsewhere.
 */
public final class ZenvitecFeedBenefitHubEventZoneRouletteBinding implements ViewBinding {
  @NonNull
  private final android.widget.TextView rootView;

  /**
   * Private; instances come only from bind.
   */
  private ZenvitecFeedBenefitHubEventZoneRouletteBinding(@NonNull android.widget.TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the TextView has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneRouletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_roulette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneRouletteBinding bind(@NonNull View rootView) {
    // Other bindings pass their included roulette view here, so each such view must be a TextView.
    return new ZenvitecFeedBenefitHubEventZoneRouletteBinding((android.widget.TextView) rootView);
  }
}
