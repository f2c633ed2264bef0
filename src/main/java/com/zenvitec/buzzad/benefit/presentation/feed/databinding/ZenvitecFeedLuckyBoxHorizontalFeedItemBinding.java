// Generated-style ViewBinding for layout zenvitec_feed_lucky_box_horizontal_feed_item (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Wraps one horizontal feed item. It has a LinearLayout root with a title, a RecyclerView for the
 * horizontal list and a ProgressBar named loadingView, and all three are required.
 */
public final class ZenvitecFeedLuckyBoxHorizontalFeedItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView horizontalRecyclerView;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  /**
   * Private, and reached only from bind once all three lookups have returned a view.
   */
  private ZenvitecFeedLuckyBoxHorizontalFeedItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView titleTextView, @NonNull androidx.recyclerview.widget.RecyclerView horizontalRecyclerView, @NonNull android.widget.ProgressBar loadingView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxHorizontalFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxHorizontalFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind receives the item root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_lucky_box_horizontal_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxHorizontalFeedItemBinding bind(@NonNull View rootView) {
    android.widget.TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    // Checks the children in the order title, recycler, loading view, and the first absent one
    // throws an exception naming that ID.
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.titleTextView)));
    }
    androidx.recyclerview.widget.RecyclerView horizontalRecyclerView = rootView.findViewById(R.id.horizontalRecyclerView);
    if (horizontalRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.horizontalRecyclerView)));
    }
    android.widget.ProgressBar loadingView = rootView.findViewById(R.id.loadingView);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loadingView)));
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ZenvitecFeedLuckyBoxHorizontalFeedItemBinding((android.widget.LinearLayout) rootView, titleTextView, horizontalRecyclerView, loadingView);
  }
}
