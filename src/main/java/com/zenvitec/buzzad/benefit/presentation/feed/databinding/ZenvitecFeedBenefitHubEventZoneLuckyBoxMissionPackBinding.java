// Generated-style ViewBinding for layout zenvitec_feed_benefit_hub_event_zone_lucky_box_mission_pack (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds a LinearLayout row that holds two nested bindings: the lucky box tile and the mission pack
 * tile. It has no direct views of its own beyond the root.
 */
public final class ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Built by the lucky box binding's bind. So the view under layoutEventZoneLuckyBox must itself
   * be a FrameLayout with that binding's four required children.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding layoutEventZoneLuckyBox;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack;

  private ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding layoutEventZoneLuckyBox, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack) {
    this.rootView = rootView;
    this.layoutEventZoneLuckyBox = layoutEventZoneLuckyBox;
    this.layoutEventZoneMissionPack = layoutEventZoneMissionPack;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_lucky_box_mission_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding bind(@NonNull View rootView) {
    // Fetched as a plain View, because its type and children are checked by the nested bind, not
    // here.
    View layoutEventZoneLuckyBoxView = rootView.findViewById(R.id.layoutEventZoneLuckyBox);
    if (layoutEventZoneLuckyBoxView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutEventZoneLuckyBox)));
    }
    // That bind casts the view to FrameLayout and requires eventZoneLuckyBox,
    // eventZoneLuckyBoxIcon, eventZoneLuckyBoxDescription and luckyBoxRedDot beneath it. A missing
    // one throws a NullPointerException naming that child's id, not layoutEventZoneLuckyBox.
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding layoutEventZoneLuckyBox = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding.bind(layoutEventZoneLuckyBoxView);
    // Searched only after the lucky box tile binds fully, so a broken lucky box stops bind before
    // the mission pack view is looked up.
    View layoutEventZoneMissionPackView = rootView.findViewById(R.id.layoutEventZoneMissionPack);
    if (layoutEventZoneMissionPackView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutEventZoneMissionPack)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding.bind(layoutEventZoneMissionPackView);
    // Runs only when both nested binds succeed. The cast needs the row's top element to be a
    // LinearLayout.
    return new ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding((android.widget.LinearLayout) rootView, layoutEventZoneLuckyBox, layoutEventZoneMissionPack);
  }
}
