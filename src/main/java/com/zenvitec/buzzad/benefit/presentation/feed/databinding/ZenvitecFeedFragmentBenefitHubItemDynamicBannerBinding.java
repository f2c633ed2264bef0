/*
 * Binds a dynamic banner item layout whose FrameLayout root is itself the banner container, so
 * getRoot and feedDynamicBannerContainer return the same view. bind performs no child lookups: it
 * checks for null, casts, and builds the binding, and both inflate overloads route through it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedDynamicBannerContainer;

  private ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedDynamicBannerContainer) {
    this.rootView = rootView;
    this.feedDynamicBannerContainer = feedDynamicBannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_item_dynamic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this guard a null root would yield a binding whose
    // fields are both null; the exception message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root, not a child, and the root must be a FrameLayout or this cast
    // throws ClassCastException.
    FrameLayout feedDynamicBannerContainer = (FrameLayout) rootView;

    return new ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding((FrameLayout) rootView, feedDynamicBannerContainer);
  }
}
