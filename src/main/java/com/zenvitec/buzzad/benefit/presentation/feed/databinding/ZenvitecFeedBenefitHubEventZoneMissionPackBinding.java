// Generated-style ViewBinding for layout zenvitec_feed_benefit_hub_event_zone_mission_pack (written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Collects one FrameLayout root and six descendant views for a mission-pack entry: a container, an
 * icon, a description text, a marker view, a count card and a count text. Callers get an instance
 * from inflate or bind; both overloads of inflate finish in bind. bind looks up each ID in field
 * order and throws a NullPointerException naming the first one missing. Because findViewById
 * returns a generic type that is assigned to a typed local, a view with a matching ID but the
 * wrong class throws ClassCastException at that assignment. Other bindings in the package reuse
 * this one by calling its bind on an included view.
 */
public final class ZenvitecFeedBenefitHubEventZoneMissionPackBinding implements ViewBinding {
  /**
   * Root kept private and returned by getRoot as a FrameLayout, so callers need no cast of their
   * own.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Container for the entry's content; it is looked up first, so its absence is the first error
   * reported.
   */
  @NonNull
  public final android.widget.LinearLayout eventZoneMissionPack;

  /**
   * Custom icon view class; bind only checks that it exists and has this type.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.feed.benefithub.eventzone.EventZoneIconView eventZoneMissionPackIcon;

  @NonNull
  public final android.widget.TextView eventZoneMissionPackDescription;

  /**
   * Plain View with no narrower type, so any View subclass with this ID is accepted.
   */
  @NonNull
  public final android.view.View missionPackRedDot;

  /**
   * Card around the count text; it is kept apart from the text so callers can change the card and
   * the text separately.
   */
  @NonNull
  public final android.widget.FrameLayout eventZoneMissionPackAvailableCountCard;

  @NonNull
  public final android.widget.TextView eventZoneMissionPackAvailableCount;

  /**
   * Parameters come in the same order as the call at the end of bind, and each one has already
   * been checked as non-null there.
   */
  private ZenvitecFeedBenefitHubEventZoneMissionPackBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout eventZoneMissionPack, @NonNull com.zenvitec.buzzad.benefit.feed.benefithub.eventzone.EventZoneIconView eventZoneMissionPackIcon, @NonNull android.widget.TextView eventZoneMissionPackDescription, @NonNull android.view.View missionPackRedDot, @NonNull android.widget.FrameLayout eventZoneMissionPackAvailableCountCard, @NonNull android.widget.TextView eventZoneMissionPackAvailableCount) {
    this.rootView = rootView;
    this.eventZoneMissionPack = eventZoneMissionPack;
    this.eventZoneMissionPackIcon = eventZoneMissionPackIcon;
    this.eventZoneMissionPackDescription = eventZoneMissionPackDescription;
    this.missionPackRedDot = missionPackRedDot;
    this.eventZoneMissionPackAvailableCountCard = eventZoneMissionPackAvailableCountCard;
    this.eventZoneMissionPackAvailableCount = eventZoneMissionPackAvailableCount;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_mission_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackBinding bind(@NonNull View rootView) {
    // The assignment checks the type, so a view with this ID that is not a LinearLayout throws
    // ClassCastException instead of reaching the null check.
    android.widget.LinearLayout eventZoneMissionPack = rootView.findViewById(R.id.eventZoneMissionPack);
    if (eventZoneMissionPack == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneMissionPack)));
    }
    // EventZoneIconView is required to be this exact class or a subclass; a plain ImageView under
    // this ID fails the assignment.
    com.zenvitec.buzzad.benefit.feed.benefithub.eventzone.EventZoneIconView eventZoneMissionPackIcon = rootView.findViewById(R.id.eventZoneMissionPackIcon);
    if (eventZoneMissionPackIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneMissionPackIcon)));
    }
    android.widget.TextView eventZoneMissionPackDescription = rootView.findViewById(R.id.eventZoneMissionPackDescription);
    if (eventZoneMissionPackDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneMissionPackDescription)));
    }
    // Typed only as View, so this lookup cannot fail on type, only on absence.
    android.view.View missionPackRedDot = rootView.findViewById(R.id.missionPackRedDot);
    if (missionPackRedDot == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.missionPackRedDot)));
    }
    android.widget.FrameLayout eventZoneMissionPackAvailableCountCard = rootView.findViewById(R.id.eventZoneMissionPackAvailableCountCard);
    if (eventZoneMissionPackAvailableCountCard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneMissionPackAvailableCountCard)));
    }
    // The count text is checked last; with both the card and the text missing, the error names
    // eventZoneMissionPackAvailableCountCard.
    android.widget.TextView eventZoneMissionPackAvailableCount = rootView.findViewById(R.id.eventZoneMissionPackAvailableCount);
    if (eventZoneMissionPackAvailableCount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneMissionPackAvailableCount)));
    }
    // All six children have been found before this cast; a root that is not a FrameLayout still
    // fails here with ClassCastException.
    return new ZenvitecFeedBenefitHubEventZoneMissionPackBinding((android.widget.FrameLayout) rootView, eventZoneMissionPack, eventZoneMissionPackIcon, eventZoneMissionPackDescription, missionPackRedDot, eventZoneMissionPackAvailableCountCard, eventZoneMissionPackAvailableCount);
  }
}
