// Generated-style ViewBinding for layout zenvitec_feed_mission_pack_item_to_lucky_box (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class ZenvitecFeedMissionPackItemToLuckyBoxBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ZenvitecFeedMissionPackItemToLuckyBoxBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_to_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding bind(@NonNull View rootView) {
    return new ZenvitecFeedMissionPackItemToLuckyBoxBinding((android.widget.LinearLayout) rootView);
  }
}
