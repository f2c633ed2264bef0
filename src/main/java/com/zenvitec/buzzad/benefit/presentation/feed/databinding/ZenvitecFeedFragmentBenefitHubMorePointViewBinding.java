/*
 * Binds the more point view layout: a CardView root holding a description TextView and a
 * LottieAnimationView icon. Both inflate overloads end in bind, which finds the two children by id
 * in order and only then constructs the binding. As a result, every instance holds three non-null
 * view references.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.lottie.LottieAnimationView;

public final class ZenvitecFeedFragmentBenefitHubMorePointViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView morePointDescription;

  @NonNull
  public final LottieAnimationView morePointIcon;

  private ZenvitecFeedFragmentBenefitHubMorePointViewBinding(@NonNull CardView rootView,
      @NonNull TextView morePointDescription, @NonNull LottieAnimationView morePointIcon) {
    this.rootView = rootView;
    this.morePointDescription = morePointDescription;
    this.morePointIcon = morePointIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubMorePointViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout params and attachToRoot is false, so bind receives the card
   * itself. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubMorePointViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_more_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubMorePointViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.morePointDescription;
      TextView morePointDescription = ViewBindings.findChildViewById(rootView, id);
      if (morePointDescription == null) {
        break missingId;
      }

      // This lookup is reached only after the description was found, so a layout lacking both
      // children reports morePointDescription, not morePointIcon.
      id = R.id.morePointIcon;
      LottieAnimationView morePointIcon = ViewBindings.findChildViewById(rootView, id);
      if (morePointIcon == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here.
      return new ZenvitecFeedFragmentBenefitHubMorePointViewBinding((CardView) rootView,
          morePointDescription, morePointIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
