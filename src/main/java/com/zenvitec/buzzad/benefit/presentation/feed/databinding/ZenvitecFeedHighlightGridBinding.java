// Generated-style ViewBinding for layout zenvitec_feed_highlight_grid (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Wraps the highlight grid layout. It has a ConstraintLayout root with a title, a refresh
 * container, a refresh icon and progress bar, a GridLayout and a clickGuard view, and all six are
 * required.
 */
public final class ZenvitecFeedHighlightGridBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.LinearLayout refreshButton;

  @NonNull
  public final android.widget.ImageView refreshImageView;

  @NonNull
  public final android.widget.ProgressBar refreshProgressBar;

  @NonNull
  public final android.widget.GridLayout gridLayout;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this ID and only checks that
   * it is present.
   */
  @NonNull
  public final android.view.View clickGuard;

  /**
   * Private, so a binding is built only from bind, after every lookup has passed.
   */
  private ZenvitecFeedHighlightGridBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView titleTextView, @NonNull android.widget.LinearLayout refreshButton, @NonNull android.widget.ImageView refreshImageView, @NonNull android.widget.ProgressBar refreshProgressBar, @NonNull android.widget.GridLayout gridLayout, @NonNull android.view.View clickGuard) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.refreshButton = refreshButton;
    this.refreshImageView = refreshImageView;
    this.refreshProgressBar = refreshProgressBar;
    this.gridLayout = gridLayout;
    this.clickGuard = clickGuard;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedHighlightGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedHighlightGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_highlight_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedHighlightGridBinding bind(@NonNull View rootView) {
    android.widget.TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.titleTextView)));
    }
    android.widget.LinearLayout refreshButton = rootView.findViewById(R.id.refreshButton);
    if (refreshButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.refreshButton)));
    }
    android.widget.ImageView refreshImageView = rootView.findViewById(R.id.refreshImageView);
    if (refreshImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.refreshImageView)));
    }
    android.widget.ProgressBar refreshProgressBar = rootView.findViewById(R.id.refreshProgressBar);
    if (refreshProgressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.refreshProgressBar)));
    }
    android.widget.GridLayout gridLayout = rootView.findViewById(R.id.gridLayout);
    if (gridLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.gridLayout)));
    }
    // This lookup comes last, so a layout missing both clickGuard and an earlier view reports only
    // the earlier one.
    android.view.View clickGuard = rootView.findViewById(R.id.clickGuard);
    if (clickGuard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.clickGuard)));
    }
    // The root must be the androidx ConstraintLayout. Any other layout type at the root fails this
    // cast with ClassCastException.
    return new ZenvitecFeedHighlightGridBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleTextView, refreshButton, refreshImageView, refreshProgressBar, gridLayout, clickGuard);
  }
}
