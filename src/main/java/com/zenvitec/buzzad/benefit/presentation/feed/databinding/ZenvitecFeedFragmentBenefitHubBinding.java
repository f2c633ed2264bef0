// Generated-style ViewBinding for layout zenvitec_feed_fragment_benefit_hub (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class ZenvitecFeedFragmentBenefitHubBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout collapsedLayout;

  @NonNull
  public final android.widget.FrameLayout headerLayout;

  @NonNull
  public final android.widget.FrameLayout eventZone;

  @NonNull
  public final android.widget.FrameLayout boosterBannerContainer;

  @NonNull
  public final com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final android.widget.FrameLayout highlightAdSection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterListView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView scrollInducerButton;

  @NonNull
  public final android.widget.FrameLayout fullscreenErrorView;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final android.view.View clickGuard;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubNaviagationBarBinding navigationBar;

  private ZenvitecFeedFragmentBenefitHubBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout collapsedLayout, @NonNull android.widget.FrameLayout headerLayout, @NonNull android.widget.FrameLayout eventZone, @NonNull android.widget.FrameLayout boosterBannerContainer, @NonNull com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper buzzBannerViewWrapper, @NonNull android.widget.FrameLayout highlightAdSection, @NonNull androidx.recyclerview.widget.RecyclerView filterListView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView scrollInducerButton, @NonNull android.widget.FrameLayout fullscreenErrorView, @NonNull android.widget.ProgressBar loadingView, @NonNull android.view.View clickGuard, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubNaviagationBarBinding navigationBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsedLayout = collapsedLayout;
    this.headerLayout = headerLayout;
    this.eventZone = eventZone;
    this.boosterBannerContainer = boosterBannerContainer;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.highlightAdSection = highlightAdSection;
    this.filterListView = filterListView;
    this.recyclerView = recyclerView;
    this.scrollInducerButton = scrollInducerButton;
    this.fullscreenErrorView = fullscreenErrorView;
    this.loadingView = loadingView;
    this.clickGuard = clickGuard;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding bind(@NonNull View rootView) {
    com.google.android.material.appbar.AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
    if (appBarLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.appBarLayout)));
    }
    androidx.constraintlayout.widget.ConstraintLayout collapsedLayout = rootView.findViewById(R.id.collapsedLayout);
    if (collapsedLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.collapsedLayout)));
    }
    android.widget.FrameLayout headerLayout = rootView.findViewById(R.id.headerLayout);
    if (headerLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.headerLayout)));
    }
    android.widget.FrameLayout eventZone = rootView.findViewById(R.id.eventZone);
    if (eventZone == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZone)));
    }
    android.widget.FrameLayout boosterBannerContainer = rootView.findViewById(R.id.boosterBannerContainer);
    if (boosterBannerContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.boosterBannerContainer)));
    }
    com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper buzzBannerViewWrapper = rootView.findViewById(R.id.buzzBannerViewWrapper);
    if (buzzBannerViewWrapper == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.buzzBannerViewWrapper)));
    }
    android.widget.FrameLayout highlightAdSection = rootView.findViewById(R.id.highlightAdSection);
    if (highlightAdSection == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.highlightAdSection)));
    }
    androidx.recyclerview.widget.RecyclerView filterListView = rootView.findViewById(R.id.filterListView);
    if (filterListView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.filterListView)));
    }
    androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
    }
    android.widget.TextView scrollInducerButton = rootView.findViewById(R.id.scrollInducerButton);
    if (scrollInducerButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.scrollInducerButton)));
    }
    android.widget.FrameLayout fullscreenErrorView = rootView.findViewById(R.id.fullscreenErrorView);
    if (fullscreenErrorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fullscreenErrorView)));
    }
    android.widget.ProgressBar loadingView = rootView.findViewById(R.id.loadingView);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loadingView)));
    }
    android.view.View clickGuard = rootView.findViewById(R.id.clickGuard);
    if (clickGuard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.clickGuard)));
    }
    View navigationBarView = rootView.findViewById(R.id.navigationBar);
    if (navigationBarView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.navigationBar)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubNaviagationBarBinding navigationBar = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubNaviagationBarBinding.bind(navigationBarView);
    return new ZenvitecFeedFragmentBenefitHubBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, appBarLayout, collapsedLayout, headerLayout, eventZone, boosterBannerContainer, buzzBannerViewWrapper, highlightAdSection, filterListView, recyclerView, scrollInducerButton, fullscreenErrorView, loadingView, clickGuard, navigationBar);
  }
}
