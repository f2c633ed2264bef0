// Generated-style ViewBinding for layout zenvitec_feed_benefit_hub_event_zone_lucky_box_roulette (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds typed references to a LinearLayout root and two nested bindings for its lucky-box and
 * roulette sections, so callers reach those views without repeated lookups. Both inflate overloads
 * end in bind, which finds each child by ID and throws a NullPointerException naming any missing
 * one. Each child view found is passed to the bind method of its own binding class. The roulette
 * child goes to ZenvitecFeedBenefitHubEventZoneRouletteBinding.bind, which casts it straight to
 * TextView, so the view with that ID must be a TextView.
 */
public final class ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding implements ViewBinding {
  /**
   * Root passed to bind, kept privately and exposed only through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding layoutEventZoneLuckyBox;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding layoutEventZoneRoulette;

  /**
   * Private, so bind is the only way to build an instance, after every required child has been
   * found.
   */
  private ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding layoutEventZoneLuckyBox, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding layoutEventZoneRoulette) {
    this.rootView = rootView;
    this.layoutEventZoneLuckyBox = layoutEventZoneLuckyBox;
    this.layoutEventZoneRoulette = layoutEventZoneRoulette;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching the view yet; the
    // view is added below only on request, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_lucky_box_roulette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all its descendants, so the section may sit at any depth
    // under the root.
    View layoutEventZoneLuckyBoxView = rootView.findViewById(R.id.layoutEventZoneLuckyBox);
    if (layoutEventZoneLuckyBoxView == null) {
      // getResourceName turns the int ID into a readable name of the form package:id/entry, which
      // makes the message show which ID the layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutEventZoneLuckyBox)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding layoutEventZoneLuckyBox = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding.bind(layoutEventZoneLuckyBoxView);
    View layoutEventZoneRouletteView = rootView.findViewById(R.id.layoutEventZoneRoulette);
    if (layoutEventZoneRouletteView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutEventZoneRoulette)));
    }
    // The roulette binding casts this view to TextView, so a view of another type under this ID
    // fails with ClassCastException rather than the NullPointerException above.
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding layoutEventZoneRoulette = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding.bind(layoutEventZoneRouletteView);
    // The lookups run in field order, and this cast runs last, so a layout whose root is not a
    // LinearLayout fails with ClassCastException only after both children were found.
    return new ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding((android.widget.LinearLayout) rootView, layoutEventZoneLuckyBox, layoutEventZoneRoulette);
  }
}
