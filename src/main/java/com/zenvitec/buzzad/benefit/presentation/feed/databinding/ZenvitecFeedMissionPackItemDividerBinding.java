// Generated-style ViewBinding for layout zenvitec_feed_mission_pack_item_divider (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * The divider layout is one bare View at its root, so the binding keeps only that view and getRoot
 * returns it.
 */
public final class ZenvitecFeedMissionPackItemDividerBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  private ZenvitecFeedMissionPackItemDividerBinding(@NonNull android.view.View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below instead of in the inflater, so bind gets the divider view itself. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemDividerBinding bind(@NonNull View rootView) {
    return new ZenvitecFeedMissionPackItemDividerBinding((android.view.View) rootView);
  }
}
