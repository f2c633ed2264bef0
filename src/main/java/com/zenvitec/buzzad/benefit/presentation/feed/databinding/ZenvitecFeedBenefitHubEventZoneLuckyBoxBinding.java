// Generated-style ViewBinding for layout zenvitec_feed_benefit_hub_event_zone_lucky_box (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds the lucky box tile: a FrameLayout root holding the tile's LinearLayout, an
 * EventZoneIconView icon, a description TextView and a plain View named luckyBoxRedDot. The
 * mission pack and lucky box row binding also reuses this bind for its nested lucky box.
 */
public final class ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.LinearLayout eventZoneLuckyBox;

  @NonNull
  public final com.zenvitec.buzzad.benefit.feed.benefithub.eventzone.EventZoneIconView eventZoneLuckyBoxIcon;

  @NonNull
  public final android.widget.TextView eventZoneLuckyBoxDescription;

  /**
   * Held as a plain View, so any view type under this id binds. Callers can only use View methods
   * on it, such as visibility.
   */
  @NonNull
  public final android.view.View luckyBoxRedDot;

  private ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout eventZoneLuckyBox, @NonNull com.zenvitec.buzzad.benefit.feed.benefithub.eventzone.EventZoneIconView eventZoneLuckyBoxIcon, @NonNull android.widget.TextView eventZoneLuckyBoxDescription, @NonNull android.view.View luckyBoxRedDot) {
    this.rootView = rootView;
    this.eventZoneLuckyBox = eventZoneLuckyBox;
    this.eventZoneLuckyBoxIcon = eventZoneLuckyBoxIcon;
    this.eventZoneLuckyBoxDescription = eventZoneLuckyBoxDescription;
    this.luckyBoxRedDot = luckyBoxRedDot;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding bind(@NonNull View rootView) {
    // The four views are required in field order. For example, a layout without
    // eventZoneLuckyBoxIcon throws a NullPointerException naming that id, and luckyBoxRedDot is
    // never searched.
    android.widget.LinearLayout eventZoneLuckyBox = rootView.findViewById(R.id.eventZoneLuckyBox);
    if (eventZoneLuckyBox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneLuckyBox)));
    }
    com.zenvitec.buzzad.benefit.feed.benefithub.eventzone.EventZoneIconView eventZoneLuckyBoxIcon = rootView.findViewById(R.id.eventZoneLuckyBoxIcon);
    if (eventZoneLuckyBoxIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneLuckyBoxIcon)));
    }
    android.widget.TextView eventZoneLuckyBoxDescription = rootView.findViewById(R.id.eventZoneLuckyBoxDescription);
    if (eventZoneLuckyBoxDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneLuckyBoxDescription)));
    }
    // Any View subclass satisfies this lookup, so only a missing id fails it, never a type
    // mismatch.
    android.view.View luckyBoxRedDot = rootView.findViewById(R.id.luckyBoxRedDot);
    if (luckyBoxRedDot == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.luckyBoxRedDot)));
    }
    // The cast requires the root to be a FrameLayout. When this binding is nested, that root is
    // the view the outer bind found by its own id.
    return new ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding((android.widget.FrameLayout) rootView, eventZoneLuckyBox, eventZoneLuckyBoxIcon, eventZoneLuckyBoxDescription, luckyBoxRedDot);
  }
}
