/*
 * Binds a navigation bar layout with a ConstraintLayout root, a back button ImageView and a title
 * TextView. bind looks up backButton and then title. navigationBarLayout needs no lookup because
 * it is the root itself, so getRoot and navigationBarLayout return the same object. Any missing
 * child makes bind throw before construction.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class ZenvitecFeedFragmentBenefitHubNaviagationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout navigationBarLayout;

  @NonNull
  public final TextView title;

  private ZenvitecFeedFragmentBenefitHubNaviagationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout navigationBarLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.navigationBarLayout = navigationBarLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubNaviagationBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params, while attachToRoot false makes the inflater return
   * the bar root. Attaching by hand afterwards keeps that return value, but it requires a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubNaviagationBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_naviagation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubNaviagationBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This alias sits between the two lookups and cannot fail, so id still holds R.id.backButton
      // here and the next failure can only name title.
      ConstraintLayout navigationBarLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for both this cast and the alias cast above.
      return new ZenvitecFeedFragmentBenefitHubNaviagationBarBinding((ConstraintLayout) rootView,
          backButton, navigationBarLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
