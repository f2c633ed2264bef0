// Generated-style ViewBinding for layout zenvitec_feed_lucky_box_horizontal_feed_fragment (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * The lucky box horizontal feed fragment layout is bound only through its LinearLayout root. No
 * child views are exposed, so callers find any children themselves from getRoot.
 */
public final class ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind always gets the inflated LinearLayout rather
    // than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_lucky_box_horizontal_feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding bind(@NonNull View rootView) {
    return new ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding((android.widget.LinearLayout) rootView);
  }
}
