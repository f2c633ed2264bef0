/*
 * Gives typed access to the views of the campaign activity layout. inflate loads the layout and
 * passes its root to bind, which looks up the toolbar, container, error view and progress bar by
 * id. Every view is required, so bind either returns a complete binding or throws naming the first
 * id it could not find. getRoot returns the layout's root, cast to LinearLayout.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.BuzzBoosterToolbar;
import com.zenvitec.booster.internal.library.ui.ErrorView;

/**
 * Binding for R.layout.bst_activity_campaign (the class that view binding generates for it).
 */
public final class BstActivityCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BuzzBoosterToolbar campaignToolbar;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private BstActivityCampaignBinding(@NonNull LinearLayout rootView, @NonNull BuzzBoosterToolbar campaignToolbar, @NonNull FrameLayout containerView, @NonNull ErrorView errorView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.campaignToolbar = campaignToolbar;
    this.containerView = containerView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and only added to the parent afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_activity_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // on the view that was missing.
    missingId: {
      id = R.id.campaignToolbar;
      BuzzBoosterToolbar campaignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new BstActivityCampaignBinding((LinearLayout) rootView, campaignToolbar, containerView, errorView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, so a layout without
    // progressBar reports that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
