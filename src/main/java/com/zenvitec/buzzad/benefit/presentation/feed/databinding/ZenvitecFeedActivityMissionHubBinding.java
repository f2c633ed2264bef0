// Generated-style ViewBinding for layout zenvitec_feed_activity_mission_hub (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds the mission hub screen: a ConstraintLayout root with a toolbar row, back button, title,
 * the missions RecyclerView, a ProgressBar, and an error view whose own binding is nested as
 * benefitHubErrorView. bind creates the instance with every field set.
 */
public final class ZenvitecFeedActivityMissionHubBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The field is camel-case, but bind finds this view by the snake-case id mission_hub_toolbar.
   * Renaming the id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final android.widget.LinearLayout missionHubToolbar;

  @NonNull
  public final android.widget.ImageView toolbarBackButton;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView missionsRecyclerView;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView;

  private ZenvitecFeedActivityMissionHubBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.LinearLayout missionHubToolbar, @NonNull android.widget.ImageView toolbarBackButton, @NonNull android.widget.TextView toolbarTitle, @NonNull androidx.recyclerview.widget.RecyclerView missionsRecyclerView, @NonNull android.widget.ProgressBar loadingView, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView) {
    this.rootView = rootView;
    this.missionHubToolbar = missionHubToolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
    this.missionsRecyclerView = missionsRecyclerView;
    this.loadingView = loadingView;
    this.benefitHubErrorView = benefitHubErrorView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedActivityMissionHubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedActivityMissionHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind. A true attachToParent
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.zenvitec_feed_activity_mission_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedActivityMissionHubBinding bind(@NonNull View rootView) {
    // Views are required in the order of the fields. The first one absent throws a
    // NullPointerException naming its id, so later views are never checked.
    android.widget.LinearLayout missionHubToolbar = rootView.findViewById(R.id.mission_hub_toolbar);
    if (missionHubToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mission_hub_toolbar)));
    }
    android.widget.ImageView toolbarBackButton = rootView.findViewById(R.id.toolbarBackButton);
    if (toolbarBackButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbarBackButton)));
    }
    android.widget.TextView toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
    if (toolbarTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbarTitle)));
    }
    androidx.recyclerview.widget.RecyclerView missionsRecyclerView = rootView.findViewById(R.id.missionsRecyclerView);
    if (missionsRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.missionsRecyclerView)));
    }
    android.widget.ProgressBar loadingView = rootView.findViewById(R.id.loadingView);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loadingView)));
    }
    // Fetched as a plain View, then passed to the nested binding's bind as that binding's root.
    // Its type and children are that bind's concern, not this method's.
    View benefitHubErrorViewView = rootView.findViewById(R.id.benefitHubErrorView);
    if (benefitHubErrorViewView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.benefitHubErrorView)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding.bind(benefitHubErrorViewView);
    // The cast requires the layout's top element to be a ConstraintLayout.
    return new ZenvitecFeedActivityMissionHubBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, missionHubToolbar, toolbarBackButton, toolbarTitle, missionsRecyclerView, loadingView, benefitHubErrorView);
  }
}
