/*
 * Gives typed access to the views of the booster home layout: the campaign, my-rewards and point
 * containers, the toolbar and the swipe-refresh wrapper. inflate loads the layout and passes its
 * root to bind, which finds each view by id in a fixed order. A missing view stops the lookups,
 * and bind throws with that id's resource name. A binding is only built once all five views are
 * found.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.BuzzBoosterToolbar;

/**
 * Binding for R.layout.bst_activity_home (the class that view binding generates for it).
 */
public final class BstActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout campaignContainerView;

  @NonNull
  public final BuzzBoosterToolbar campaignToolbar;

  @NonNull
  public final FrameLayout myRewardsContainerView;

  @NonNull
  public final FrameLayout pointContainerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The constructor is private and reached only from bind, so every public field holds a view that
   * was found.
   */
  private BstActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout campaignContainerView, @NonNull BuzzBoosterToolbar campaignToolbar, @NonNull FrameLayout myRewardsContainerView, @NonNull FrameLayout pointContainerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.campaignContainerView = campaignContainerView;
    this.campaignToolbar = campaignToolbar;
    this.myRewardsContainerView = myRewardsContainerView;
    this.pointContainerView = pointContainerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and without attaching, so the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added to the
    // parent afterwards, so that parent must not be null.
    View root = inflater.inflate(R.layout.bst_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order campaignContainerView, campaignToolbar,
    // myRewardsContainerView, pointContainerView, swipeRefreshLayout. If two are missing, only the
    // first one in that order is reported.
    missingId: {
      // Each id is stored before its lookup, so after a break the error names the id whose lookup
      // failed.
      id = R.id.campaignContainerView;
      FrameLayout campaignContainerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignContainerView == null) {
        break missingId;
      }

      id = R.id.campaignToolbar;
      BuzzBoosterToolbar campaignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }

      id = R.id.myRewardsContainerView;
      FrameLayout myRewardsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardsContainerView == null) {
        break missingId;
      }

      id = R.id.pointContainerView;
      FrameLayout pointContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pointContainerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a layout whose root has another type throws
      // ClassCastException here.
      return new BstActivityHomeBinding((LinearLayout) rootView, campaignContainerView, campaignToolbar, myRewardsContainerView, pointContainerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id, not its number, goes into the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
