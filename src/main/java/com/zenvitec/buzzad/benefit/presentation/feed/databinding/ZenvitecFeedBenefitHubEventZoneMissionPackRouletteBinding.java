// Generated-style ViewBinding for layout zenvitec_feed_benefit_hub_event_zone_mission_pack_roulette (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds a LinearLayout root holding two sections, a mission pack and a roulette, each wrapped in
 * its nested binding class. The inflate overloads and direct calls all end in bind. bind looks for
 * the mission pack first and the roulette second, and throws a NullPointerException naming the
 * first ID that is absent. Each found view is passed to the nested binding's bind. The
 * mission-pack view must therefore be a FrameLayout with six required descendants, and the
 * roulette view must be a TextView. The section order is the reverse of the lucky-box and roulette
 * binding, but the lookup is by ID, so the order of children in the layout does not matter to
 * bind.
 */
public final class ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding implements ViewBinding {
  /**
   * Root view, returned unchanged by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding layoutEventZoneRoulette;

  /**
   * Private; bind calls it only after both nested bindings have been built.
   */
  private ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding layoutEventZoneRoulette) {
    this.rootView = rootView;
    this.layoutEventZoneMissionPack = layoutEventZoneMissionPack;
    this.layoutEventZoneRoulette = layoutEventZoneRoulette;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from the parent without attaching; addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_mission_pack_roulette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding bind(@NonNull View rootView) {
    View layoutEventZoneMissionPackView = rootView.findViewById(R.id.layoutEventZoneMissionPack);
    if (layoutEventZoneMissionPackView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutEventZoneMissionPack)));
    }
    // A missing child inside the mission pack makes the nested bind throw, so the roulette lookup
    // below never runs.
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding.bind(layoutEventZoneMissionPackView);
    View layoutEventZoneRouletteView = rootView.findViewById(R.id.layoutEventZoneRoulette);
    if (layoutEventZoneRouletteView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutEventZoneRoulette)));
    }
    // The nested bind casts to TextView without a null check, since the null check above has
    // already passed.
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding layoutEventZoneRoulette = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding.bind(layoutEventZoneRouletteView);
    // Casting to LinearLayout comes last, so a wrongly typed root is reported only after both
    // sections were bound.
    return new ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding((android.widget.LinearLayout) rootView, layoutEventZoneMissionPack, layoutEventZoneRoulette);
  }
}
