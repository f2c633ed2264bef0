// Generated-style ViewBinding for layout zenvitec_feed_mission_pack_item_on_going_title (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Typed handles to the on-going title item's root LinearLayout and its title and description
 * TextViews; instances come only from bind, directly or through inflate.
 */
public final class ZenvitecFeedMissionPackItemOnGoingTitleBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView description;

  private ZenvitecFeedMissionPackItemOnGoingTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.TextView description) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemOnGoingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemOnGoingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root itself with the parent's layout
    // params; attaching is then done by hand, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_on_going_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemOnGoingTitleBinding bind(@NonNull View rootView) {
    // A missing id stops binding with a NullPointerException naming the resource; title is checked
    // before description, so a layout missing both reports title.
    android.widget.TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    android.widget.TextView description = rootView.findViewById(R.id.description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.description)));
    }
    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new ZenvitecFeedMissionPackItemOnGoingTitleBinding((android.widget.LinearLayout) rootView, title, description);
  }
}
