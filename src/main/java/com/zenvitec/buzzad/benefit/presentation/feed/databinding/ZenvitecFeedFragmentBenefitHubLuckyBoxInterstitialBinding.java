/*
 * Binds the lucky box interstitial layout: a ConstraintLayout root containing an ad layout and a
 * close button, each wrapped in its own nested binding, plus a BuzzBannerViewWrapper. bind looks
 * up adLayout, buzzBannerViewWrapper and closeButton in that order. It builds each nested binding
 * as soon as that view is found, so a nested bind runs before later lookups are checked. The
 * background field and getRoot hold the same root view.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

public final class ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubItemAdBinding adLayout;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding closeButton;

  private ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding(
      @NonNull ConstraintLayout rootView, @NonNull ZenvitecFeedFragmentBenefitHubItemAdBinding adLayout,
      @NonNull ConstraintLayout background, @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper,
      @NonNull ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding closeButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.background = background;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_lucky_box_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adLayout;
      // The view is found as a plain View because its typed access comes from the nested binding,
      // which receives this subtree as its own root.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // This call runs before buzzBannerViewWrapper and closeButton are checked, so anything the
      // nested bind throws surfaces ahead of a missing-view error for those later ids.
      ZenvitecFeedFragmentBenefitHubItemAdBinding adLayoutBinding = ZenvitecFeedFragmentBenefitHubItemAdBinding.bind(adLayout);

      // background is not a child but an alias of the root, so it needs no lookup and has no
      // missing-id case.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.buzzBannerViewWrapper;
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding.bind only casts its argument to
      // LinearLayout, so the view with id closeButton must be a LinearLayout or a
      // ClassCastException is thrown here.
      ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding closeButtonBinding = ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding.bind(closeButton);

      return new ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding((ConstraintLayout) rootView,
          adLayoutBinding, background, buzzBannerViewWrapper, closeButtonBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
