// Generated-style ViewBinding for layout zenvitec_feed_fragment_benefit_hub (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds the benefit hub screen layout, rooted at a ConstraintLayout, and exposes twenty-four
 * required children. Thirteen are plain views, such as the app bar, two RecyclerViews, a
 * ProgressBar and a bare View named clickGuard. The other eleven are nested bindings for
 * sub-layouts: profileBanner, seven event zone variants, scrollToTopButton, toastLayout and
 * navigationBar. An instance can only be built through bind, which is reached directly or from
 * either inflate overload. bind resolves every ID beneath the root in a fixed order, passes each
 * sub-layout root to its own binding's bind, and throws NullPointerException at the first missing
 * ID, so a returned instance never has a null field.
 */
public final class ZenvitecFeedFragmentBenefitHubBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the exact view that was passed to bind and
   * searched there.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout collapsedLayout;

  @NonNull
  public final android.widget.FrameLayout headerLayout;

  /**
   * A nested binding rather than a view. bind finds the sub-layout root under R.id.profileBanner
   * and gives it to ZenvitecFeedFragmentBenefitHubProfileBannerBinding.bind, so the banner's
   * children are reached through this object's fields.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubProfileBannerBinding profileBanner;

  /**
   * Found under its own ID and stored separately from the seven event zone bindings below; bind
   * never checks how it relates to them in the view tree.
   */
  @NonNull
  public final android.widget.FrameLayout eventZone;

  /**
   * The first of seven event zone bindings. All seven are required together, so the layout must
   * carry every variant's ID at the same time, and removing any one of them makes bind throw.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding eventZoneLuckyBoxLayout;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding eventZoneMissionPackLayout;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding eventZoneRouletteLayout;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding eventZoneLuckyBoxRoulette;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteMissionPackBinding eventZoneLuckyBoxRouletteMissionPack;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding eventZoneLuckyBoxMissionPack;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding eventZoneMissionPackRoulette;

  @NonNull
  public final android.widget.FrameLayout boosterBannerContainer;

  @NonNull
  public final com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final android.widget.FrameLayout highlightAdSection;

  /**
   * filterListView and recyclerView are two RecyclerViews told apart only by ID. bind checks
   * presence and type, not role, so swapping their IDs in the layout would still bind, with each
   * field pointing at the other list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterListView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView scrollInducerButton;

  /**
   * A binding over a sub-layout, not a button view. Its children are reached through that
   * binding's fields.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubScrollToTopButtonBinding scrollToTopButton;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubToastBinding toastLayout;

  @NonNull
  public final android.widget.FrameLayout fullscreenErrorView;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  /**
   * Typed only as View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final android.view.View clickGuard;

  /**
   * The nested binding class is spelled Naviagation, and references to it must use that exact
   * spelling.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubNaviagationBarBinding navigationBar;

  /**
   * Private, so bind is the only caller. It stores its 25 arguments unchanged and does no checks
   * of its own, relying on bind to have rejected every null.
   */
  private ZenvitecFeedFragmentBenefitHubBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout collapsedLayout, @NonNull android.widget.FrameLayout headerLayout, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubProfileBannerBinding profileBanner, @NonNull android.widget.FrameLayout eventZone, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding eventZoneLuckyBoxLayout, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding eventZoneMissionPackLayout, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding eventZoneRouletteLayout, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding eventZoneLuckyBoxRoulette, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteMissionPackBinding eventZoneLuckyBoxRouletteMissionPack, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding eventZoneLuckyBoxMissionPack, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding eventZoneMissionPackRoulette, @NonNull android.widget.FrameLayout boosterBannerContainer, @NonNull com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper buzzBannerViewWrapper, @NonNull android.widget.FrameLayout highlightAdSection, @NonNull androidx.recyclerview.widget.RecyclerView filterListView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView scrollInducerButton, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubScrollToTopButtonBinding scrollToTopButton, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubToastBinding toastLayout, @NonNull android.widget.FrameLayout fullscreenErrorView, @NonNull android.widget.ProgressBar loadingView, @NonNull android.view.View clickGuard, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubNaviagationBarBinding navigationBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsedLayout = collapsedLayout;
    this.headerLayout = headerLayout;
    this.profileBanner = profileBanner;
    this.eventZone = eventZone;
    this.eventZoneLuckyBoxLayout = eventZoneLuckyBoxLayout;
    this.eventZoneMissionPackLayout = eventZoneMissionPackLayout;
    this.eventZoneRouletteLayout = eventZoneRouletteLayout;
    this.eventZoneLuckyBoxRoulette = eventZoneLuckyBoxRoulette;
    this.eventZoneLuckyBoxRouletteMissionPack = eventZoneLuckyBoxRouletteMissionPack;
    this.eventZoneLuckyBoxMissionPack = eventZoneLuckyBoxMissionPack;
    this.eventZoneMissionPackRoulette = eventZoneMissionPackRoulette;
    this.boosterBannerContainer = boosterBannerContainer;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.highlightAdSection = highlightAdSection;
    this.filterListView = filterListView;
    this.recyclerView = recyclerView;
    this.scrollInducerButton = scrollInducerButton;
    this.scrollToTopButton = scrollToTopButton;
    this.toastLayout = toastLayout;
    this.fullscreenErrorView = fullscreenErrorView;
    this.loadingView = loadingView;
    this.clickGuard = clickGuard;
    this.navigationBar = navigationBar;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, so callers get the concrete root type without
   * a cast.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from the root's layout_
    // attributes, so the caller must supply LayoutParams when it adds the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent is, so the inflater returns the layout root
    // rather than parent. A true attachToParent therefore requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if an ID is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBinding bind(@NonNull View rootView) {
    // Lookups follow field order, and findViewById searches the root and its descendants. The
    // first miss throws NullPointerException with the full resource name in its message, for
    // example "Missing required view with ID: <package>:id/appBarLayout", and the IDs after it are
    // never checked.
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
    // Only the presence of the sub-layout root is checked here. What must exist inside it is left
    // to the profile banner binding's bind on the next line.
    View profileBannerView = rootView.findViewById(R.id.profileBanner);
    if (profileBannerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.profileBanner)));
    }
    // The nested bind runs before the remaining lookups in this method. Any exception it throws
    // therefore propagates out ahead of a missing ID later in this layout.
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubProfileBannerBinding profileBanner = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubProfileBannerBinding.bind(profileBannerView);
    android.widget.FrameLayout eventZone = rootView.findViewById(R.id.eventZone);
    if (eventZone == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZone)));
    }
    // Each event zone variant repeats the same two steps in field order: look up the sub-layout
    // root by its ID and throw if it is absent, then wrap that root with the variant's own
    // binding.
    View eventZoneLuckyBoxLayoutView = rootView.findViewById(R.id.eventZoneLuckyBoxLayout);
    if (eventZoneLuckyBoxLayoutView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneLuckyBoxLayout)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding eventZoneLuckyBoxLayout = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding.bind(eventZoneLuckyBoxLayoutView);
    View eventZoneMissionPackLayoutView = rootView.findViewById(R.id.eventZoneMissionPackLayout);
    if (eventZoneMissionPackLayoutView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneMissionPackLayout)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding eventZoneMissionPackLayout = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackBinding.bind(eventZoneMissionPackLayoutView);
    View eventZoneRouletteLayoutView = rootView.findViewById(R.id.eventZoneRouletteLayout);
    if (eventZoneRouletteLayoutView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneRouletteLayout)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding eventZoneRouletteLayout = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneRouletteBinding.bind(eventZoneRouletteLayoutView);
    View eventZoneLuckyBoxRouletteView = rootView.findViewById(R.id.eventZoneLuckyBoxRoulette);
    if (eventZoneLuckyBoxRouletteView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneLuckyBoxRoulette)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding eventZoneLuckyBoxRoulette = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteBinding.bind(eventZoneLuckyBoxRouletteView);
    View eventZoneLuckyBoxRouletteMissionPackView = rootView.findViewById(R.id.eventZoneLuckyBoxRouletteMissionPack);
    if (eventZoneLuckyBoxRouletteMissionPackView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneLuckyBoxRouletteMissionPack)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteMissionPackBinding eventZoneLuckyBoxRouletteMissionPack = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxRouletteMissionPackBinding.bind(eventZoneLuckyBoxRouletteMissionPackView);
    View eventZoneLuckyBoxMissionPackView = rootView.findViewById(R.id.eventZoneLuckyBoxMissionPack);
    if (eventZoneLuckyBoxMissionPackView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneLuckyBoxMissionPack)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding eventZoneLuckyBoxMissionPack = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding.bind(eventZoneLuckyBoxMissionPackView);
    View eventZoneMissionPackRouletteView = rootView.findViewById(R.id.eventZoneMissionPackRoulette);
    if (eventZoneMissionPackRouletteView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventZoneMissionPackRoulette)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding eventZoneMissionPackRoulette = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding.bind(eventZoneMissionPackRouletteView);
    android.widget.FrameLayout boosterBannerContainer = rootView.findViewById(R.id.boosterBannerContainer);
    if (boosterBannerContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.boosterBannerContainer)));
    }
    // findViewById is generic, so the cast to BuzzBannerViewWrapper happens on this assignment. A
    // view of another class under this ID throws ClassCastException here instead of the
    // missing-view NullPointerException.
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
    // Same two-step pattern as the other sub-layouts. The view found under R.id.scrollToTopButton
    // becomes the root given to the scroll-to-top binding.
    View scrollToTopButtonView = rootView.findViewById(R.id.scrollToTopButton);
    if (scrollToTopButtonView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.scrollToTopButton)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubScrollToTopButtonBinding scrollToTopButton = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubScrollToTopButtonBinding.bind(scrollToTopButtonView);
    View toastLayoutView = rootView.findViewById(R.id.toastLayout);
    if (toastLayoutView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toastLayout)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubToastBinding toastLayout = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubToastBinding.bind(toastLayoutView);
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
    // navigationBar is the last lookup, so its absence is reported only when every earlier ID was
    // found.
    View navigationBarView = rootView.findViewById(R.id.navigationBar);
    if (navigationBarView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.navigationBar)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubNaviagationBarBinding navigationBar = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubNaviagationBarBinding.bind(navigationBarView);
    // The root is cast only after every child is resolved, so a root that is not a
    // ConstraintLayout throws ClassCastException only after all 24 lookups succeed. This cast root
    // is the one getRoot later returns.
    return new ZenvitecFeedFragmentBenefitHubBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, appBarLayout, collapsedLayout, headerLayout, profileBanner, eventZone, eventZoneLuckyBoxLayout, eventZoneMissionPackLayout, eventZoneRouletteLayout, eventZoneLuckyBoxRoulette, eventZoneLuckyBoxRouletteMissionPack, eventZoneLuckyBoxMissionPack, eventZoneMissionPackRoulette, boosterBannerContainer, buzzBannerViewWrapper, highlightAdSection, filterListView, recyclerView, scrollInducerButton, scrollToTopButton, toastLayout, fullscreenErrorView, loadingView, clickGuard, navigationBar);
  }
}
