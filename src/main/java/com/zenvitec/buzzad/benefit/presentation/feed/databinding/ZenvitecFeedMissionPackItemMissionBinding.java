// Generated-style ViewBinding for layout zenvitec_feed_mission_pack_item_mission (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Wraps one mission row. It has a LinearLayout root with title and progress text views, a
 * ZenvitecFeedMissionCompleteButton and a ProgressBar, and all four are required.
 */
public final class ZenvitecFeedMissionPackItemMissionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView missionTitle;

  @NonNull
  public final android.widget.TextView missionProgress;

  /**
   * Declared with the feed module's own button type. The layout must use that exact class or a
   * subclass under this ID, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.ZenvitecFeedMissionCompleteButton completeButton;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  /**
   * Private, and called only from bind after every lookup has succeeded.
   */
  private ZenvitecFeedMissionPackItemMissionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView missionTitle, @NonNull android.widget.TextView missionProgress, @NonNull com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.ZenvitecFeedMissionCompleteButton completeButton, @NonNull android.widget.ProgressBar loadingView) {
    this.rootView = rootView;
    this.missionTitle = missionTitle;
    this.missionProgress = missionProgress;
    this.completeButton = completeButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemMissionBinding bind(@NonNull View rootView) {
    android.widget.TextView missionTitle = rootView.findViewById(R.id.missionTitle);
    if (missionTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.missionTitle)));
    }
    android.widget.TextView missionProgress = rootView.findViewById(R.id.missionProgress);
    if (missionProgress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.missionProgress)));
    }
    // findViewById casts its result to the declared type. An ID present on a view of another class
    // fails here with ClassCastException rather than with the NullPointerException below.
    com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.ZenvitecFeedMissionCompleteButton completeButton = rootView.findViewById(R.id.completeButton);
    if (completeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.completeButton)));
    }
    android.widget.ProgressBar loadingView = rootView.findViewById(R.id.loadingView);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loadingView)));
    }
    // A root that is not a LinearLayout throws ClassCastException on this cast.
    return new ZenvitecFeedMissionPackItemMissionBinding((android.widget.LinearLayout) rootView, missionTitle, missionProgress, completeButton, loadingView);
  }
}
