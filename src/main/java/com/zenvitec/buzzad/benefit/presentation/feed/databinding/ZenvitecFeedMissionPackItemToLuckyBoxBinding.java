// Generated-style ViewBinding for layout zenvitec_feed_mission_pack_item_to_lucky_box (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * References to the lucky box item's LinearLayout root and its title and ctaText TextViews, set
 * once in the private constructor and never changed.
 */
public final class ZenvitecFeedMissionPackItemToLuckyBoxBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView ctaText;

  private ZenvitecFeedMissionPackItemToLuckyBoxBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.TextView ctaText) {
    this.rootView = rootView;
    this.title = title;
    this.ctaText = ctaText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attach, for a view the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root rather than the parent, which bind
    // needs; a parent given here only supplies layout params until addView, which then requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_to_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding bind(@NonNull View rootView) {
    // title is looked up and checked first, then ctaText; the first absent one throws
    // NullPointerException with its full resource name.
    android.widget.TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    android.widget.TextView ctaText = rootView.findViewById(R.id.ctaText);
    if (ctaText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ctaText)));
    }
    // Succeeds only when the root is a LinearLayout.
    return new ZenvitecFeedMissionPackItemToLuckyBoxBinding((android.widget.LinearLayout) rootView, title, ctaText);
  }
}
