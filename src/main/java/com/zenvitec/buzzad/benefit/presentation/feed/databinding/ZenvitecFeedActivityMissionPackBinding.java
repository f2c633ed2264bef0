// Generated-style ViewBinding for layout zenvitec_feed_activity_mission_pack (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds the mission pack screen under a ConstraintLayout root. It holds a toolbar, a scrolling
 * content area with reward and progress text, the missions list, a complete button with its own
 * text and spinner, a banner wrapper, notice and link texts, a top toast layer, a page ProgressBar
 * and two nested bindings. bind fills every field once, and none is null.
 */
public final class ZenvitecFeedActivityMissionPackBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.LinearLayout missionPackToolbar;

  @NonNull
  public final android.widget.ImageView toolbarBackButton;

  /**
   * Unlike the mission hub binding, the title here is bound from the id titleTextView, not
   * toolbarTitle. Code shared between the two screens cannot use one field name for both.
   */
  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.ImageView infoImageView;

  @NonNull
  public final androidx.core.widget.NestedScrollView contentView;

  @NonNull
  public final android.widget.LinearLayout missionPackInfoLayout;

  /**
   * Typed as RollingNumberView rather than TextView, despite its name. Code using it must go
   * through that view's own type.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.RollingNumberView missionPackAvailableRewardTextView;

  @NonNull
  public final android.widget.TextView missionPackProgressPercentageTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView missionsRecyclerView;

  /**
   * The button frame, its text and its spinner are each found by id directly under the root, not
   * through this frame. Moving either child out of the frame in the layout would still bind.
   */
  @NonNull
  public final android.widget.FrameLayout missionPackCompleteButton;

  @NonNull
  public final android.widget.TextView completeButtonText;

  /**
   * Separate from loadingView below. The button spinner and the page spinner use different ids and
   * can be shown apart.
   */
  @NonNull
  public final android.widget.ProgressBar completeButtonLoadingView;

  @NonNull
  public final com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final android.widget.TextView noticeContent;

  @NonNull
  public final android.widget.TextView inquiryButton;

  @NonNull
  public final android.widget.TextView privacyPolicyLink;

  /**
   * The top toast uses three views found separately: the animating frame, the card and its text.
   * toastLayout further down is a distinct nested binding under its own id.
   */
  @NonNull
  public final android.widget.FrameLayout topToastAnimatingLayer;

  @NonNull
  public final androidx.cardview.widget.CardView topToastCardView;

  @NonNull
  public final android.widget.TextView topToastTextView;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView;

  /**
   * Written without a package prefix because it lives in this same package, unlike
   * benefitHubErrorView above.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubToastBinding toastLayout;

  private ZenvitecFeedActivityMissionPackBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.LinearLayout missionPackToolbar, @NonNull android.widget.ImageView toolbarBackButton, @NonNull android.widget.TextView titleTextView, @NonNull android.widget.ImageView infoImageView, @NonNull androidx.core.widget.NestedScrollView contentView, @NonNull android.widget.LinearLayout missionPackInfoLayout, @NonNull com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.RollingNumberView missionPackAvailableRewardTextView, @NonNull android.widget.TextView missionPackProgressPercentageTextView, @NonNull androidx.recyclerview.widget.RecyclerView missionsRecyclerView, @NonNull android.widget.FrameLayout missionPackCompleteButton, @NonNull android.widget.TextView completeButtonText, @NonNull android.widget.ProgressBar completeButtonLoadingView, @NonNull com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper buzzBannerViewWrapper, @NonNull android.widget.TextView noticeContent, @NonNull android.widget.TextView inquiryButton, @NonNull android.widget.TextView privacyPolicyLink, @NonNull android.widget.FrameLayout topToastAnimatingLayer, @NonNull androidx.cardview.widget.CardView topToastCardView, @NonNull android.widget.TextView topToastTextView, @NonNull android.widget.ProgressBar loadingView, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView, @NonNull ZenvitecFeedFragmentBenefitHubToastBinding toastLayout) {
    this.rootView = rootView;
    this.missionPackToolbar = missionPackToolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.titleTextView = titleTextView;
    this.infoImageView = infoImageView;
    this.contentView = contentView;
    this.missionPackInfoLayout = missionPackInfoLayout;
    this.missionPackAvailableRewardTextView = missionPackAvailableRewardTextView;
    this.missionPackProgressPercentageTextView = missionPackProgressPercentageTextView;
    this.missionsRecyclerView = missionsRecyclerView;
    this.missionPackCompleteButton = missionPackCompleteButton;
    this.completeButtonText = completeButtonText;
    this.completeButtonLoadingView = completeButtonLoadingView;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.noticeContent = noticeContent;
    this.inquiryButton = inquiryButton;
    this.privacyPolicyLink = privacyPolicyLink;
    this.topToastAnimatingLayer = topToastAnimatingLayer;
    this.topToastCardView = topToastCardView;
    this.topToastTextView = topToastTextView;
    this.loadingView = loadingView;
    this.benefitHubErrorView = benefitHubErrorView;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedActivityMissionPackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedActivityMissionPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, which bind expects, while parent still shapes its
    // layout params. With attachToParent true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.zenvitec_feed_activity_mission_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedActivityMissionPackBinding bind(@NonNull View rootView) {
    // Found by the snake-case id mission_pack_toolbar, which differs from the field name. Lookups
    // go in field order, and the first absent view throws a NullPointerException naming its id.
    android.widget.LinearLayout missionPackToolbar = rootView.findViewById(R.id.mission_pack_toolbar);
    if (missionPackToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mission_pack_toolbar)));
    }
    android.widget.ImageView toolbarBackButton = rootView.findViewById(R.id.toolbarBackButton);
    if (toolbarBackButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbarBackButton)));
    }
    android.widget.TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.titleTextView)));
    }
    android.widget.ImageView infoImageView = rootView.findViewById(R.id.infoImageView);
    if (infoImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.infoImageView)));
    }
    // findViewById casts to the declared type of the variable. If the layout uses another scroll
    // container under contentView, a ClassCastException is thrown before the null check.
    androidx.core.widget.NestedScrollView contentView = rootView.findViewById(R.id.contentView);
    if (contentView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contentView)));
    }
    android.widget.LinearLayout missionPackInfoLayout = rootView.findViewById(R.id.missionPackInfoLayout);
    if (missionPackInfoLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.missionPackInfoLayout)));
    }
    // The id's view must be a RollingNumberView, or the assignment throws a ClassCastException.
    com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.RollingNumberView missionPackAvailableRewardTextView = rootView.findViewById(R.id.missionPackAvailableRewardTextView);
    if (missionPackAvailableRewardTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.missionPackAvailableRewardTextView)));
    }
    android.widget.TextView missionPackProgressPercentageTextView = rootView.findViewById(R.id.missionPackProgressPercentageTextView);
    if (missionPackProgressPercentageTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.missionPackProgressPercentageTextView)));
    }
    androidx.recyclerview.widget.RecyclerView missionsRecyclerView = rootView.findViewById(R.id.missionsRecyclerView);
    if (missionsRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.missionsRecyclerView)));
    }
    android.widget.FrameLayout missionPackCompleteButton = rootView.findViewById(R.id.missionPackCompleteButton);
    if (missionPackCompleteButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.missionPackCompleteButton)));
    }
    android.widget.TextView completeButtonText = rootView.findViewById(R.id.completeButtonText);
    if (completeButtonText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.completeButtonText)));
    }
    android.widget.ProgressBar completeButtonLoadingView = rootView.findViewById(R.id.completeButtonLoadingView);
    if (completeButtonLoadingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.completeButtonLoadingView)));
    }
    // The banner wrapper must be present under this id like every other view. A layout without it
    // stops bind with a NullPointerException instead of leaving the field empty.
    com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper buzzBannerViewWrapper = rootView.findViewById(R.id.buzzBannerViewWrapper);
    if (buzzBannerViewWrapper == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.buzzBannerViewWrapper)));
    }
    android.widget.TextView noticeContent = rootView.findViewById(R.id.noticeContent);
    if (noticeContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.noticeContent)));
    }
    android.widget.TextView inquiryButton = rootView.findViewById(R.id.inquiryButton);
    if (inquiryButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.inquiryButton)));
    }
    android.widget.TextView privacyPolicyLink = rootView.findViewById(R.id.privacyPolicyLink);
    if (privacyPolicyLink == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.privacyPolicyLink)));
    }
    android.widget.FrameLayout topToastAnimatingLayer = rootView.findViewById(R.id.topToastAnimatingLayer);
    if (topToastAnimatingLayer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.topToastAnimatingLayer)));
    }
    androidx.cardview.widget.CardView topToastCardView = rootView.findViewById(R.id.topToastCardView);
    if (topToastCardView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.topToastCardView)));
    }
    android.widget.TextView topToastTextView = rootView.findViewById(R.id.topToastTextView);
    if (topToastTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.topToastTextView)));
    }
    // This is the page-level loadingView, checked after all content, button and toast views, so a
    // layout missing several views reports the earliest one in this order.
    android.widget.ProgressBar loadingView = rootView.findViewById(R.id.loadingView);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loadingView)));
    }
    // The error view is fetched as a plain View and handed to the nested binding's bind as that
    // binding's root. Any check of its children happens there.
    View benefitHubErrorViewView = rootView.findViewById(R.id.benefitHubErrorView);
    if (benefitHubErrorViewView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.benefitHubErrorView)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding.bind(benefitHubErrorViewView);
    // Looked up only after the error view binds, so a failure inside the error view's bind
    // surfaces before the toast layout is searched.
    View toastLayoutView = rootView.findViewById(R.id.toastLayout);
    if (toastLayoutView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toastLayout)));
    }
    ZenvitecFeedFragmentBenefitHubToastBinding toastLayout = ZenvitecFeedFragmentBenefitHubToastBinding.bind(toastLayoutView);
    // Runs only after all twenty-two lookups and both nested binds succeed. The cast requires a
    // ConstraintLayout root.
    return new ZenvitecFeedActivityMissionPackBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, missionPackToolbar, toolbarBackButton, titleTextView, infoImageView, contentView, missionPackInfoLayout, missionPackAvailableRewardTextView, missionPackProgressPercentageTextView, missionsRecyclerView, missionPackCompleteButton, completeButtonText, completeButtonLoadingView, buzzBannerViewWrapper, noticeContent, inquiryButton, privacyPolicyLink, topToastAnimatingLayer, topToastCardView, topToastTextView, loadingView, benefitHubErrorView, toastLayout);
  }
}
