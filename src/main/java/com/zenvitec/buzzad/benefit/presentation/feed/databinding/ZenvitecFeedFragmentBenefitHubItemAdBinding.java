// Generated-style ViewBinding for layout zenvitec_feed_fragment_benefit_hub_item_ad (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds the feed's benefit hub ad item layout, whose root is a NativeAdView. It exposes the media
 * view, icon, title and description texts, discount, price and original price texts, two
 * LinearLayouts named cpsLayout and excpsLayout, and a nested call-to-action binding. bind looks
 * up eleven children by ID and throws NullPointerException at the first that is missing. The
 * ctaViewFrame subtree goes to ZenvitecFeedViewCtaFrameBinding.bind. The root itself is never
 * looked up by ID; it is cast once and stored twice, as rootView and as nativeAdView.
 */
public final class ZenvitecFeedFragmentBenefitHubItemAdBinding implements ViewBinding {
  @NonNull
  private final com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both. There is no separate
   * child to find, and since both fields are final they always refer to the same view.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView nativeAdView;

  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.media.MediaView adMediaView;

  @NonNull
  public final android.widget.LinearLayout clickableArea;

  @NonNull
  public final android.widget.ImageView adIconImage;

  @NonNull
  public final android.widget.TextView adTitleText;

  @NonNull
  public final android.widget.TextView adDescriptionText;

  @NonNull
  public final android.widget.LinearLayout cpsLayout;

  @NonNull
  public final android.widget.TextView discountPercentageText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView originalPriceText;

  @NonNull
  public final android.widget.LinearLayout excpsLayout;

  /**
   * A nested binding rather than a view. The call-to-action frame's children are reached through
   * its fields, not through this class.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedViewCtaFrameBinding ctaViewFrame;

  private ZenvitecFeedFragmentBenefitHubItemAdBinding(@NonNull com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView rootView, @NonNull com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView nativeAdView, @NonNull com.zenvitec.buzzad.benefit.presentation.media.MediaView adMediaView, @NonNull android.widget.LinearLayout clickableArea, @NonNull android.widget.ImageView adIconImage, @NonNull android.widget.TextView adTitleText, @NonNull android.widget.TextView adDescriptionText, @NonNull android.widget.LinearLayout cpsLayout, @NonNull android.widget.TextView discountPercentageText, @NonNull android.widget.TextView priceText, @NonNull android.widget.TextView originalPriceText, @NonNull android.widget.LinearLayout excpsLayout, @NonNull com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedViewCtaFrameBinding ctaViewFrame) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.adMediaView = adMediaView;
    this.clickableArea = clickableArea;
    this.adIconImage = adIconImage;
    this.adTitleText = adTitleText;
    this.adDescriptionText = adDescriptionText;
    this.cpsLayout = cpsLayout;
    this.discountPercentageText = discountPercentageText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.excpsLayout = excpsLayout;
    this.ctaViewFrame = ctaViewFrame;
  }

  @Override
  @NonNull
  public com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
    // adds the returned root, for example a RecyclerView adapter, must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the NativeAdView root that bind needs. The manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdBinding bind(@NonNull View rootView) {
    com.zenvitec.buzzad.benefit.presentation.media.MediaView adMediaView = rootView.findViewById(R.id.adMediaView);
    // Lookups follow field order, and the first missing ID ends bind. For example, if both
    // adMediaView and priceText are missing, only adMediaView is named in the message.
    if (adMediaView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.adMediaView)));
    }
    android.widget.LinearLayout clickableArea = rootView.findViewById(R.id.clickableArea);
    if (clickableArea == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.clickableArea)));
    }
    android.widget.ImageView adIconImage = rootView.findViewById(R.id.adIconImage);
    if (adIconImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.adIconImage)));
    }
    android.widget.TextView adTitleText = rootView.findViewById(R.id.adTitleText);
    if (adTitleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.adTitleText)));
    }
    android.widget.TextView adDescriptionText = rootView.findViewById(R.id.adDescriptionText);
    if (adDescriptionText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.adDescriptionText)));
    }
    android.widget.LinearLayout cpsLayout = rootView.findViewById(R.id.cpsLayout);
    if (cpsLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cpsLayout)));
    }
    android.widget.TextView discountPercentageText = rootView.findViewById(R.id.discountPercentageText);
    if (discountPercentageText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.discountPercentageText)));
    }
    android.widget.TextView priceText = rootView.findViewById(R.id.priceText);
    if (priceText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.priceText)));
    }
    android.widget.TextView originalPriceText = rootView.findViewById(R.id.originalPriceText);
    if (originalPriceText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.originalPriceText)));
    }
    android.widget.LinearLayout excpsLayout = rootView.findViewById(R.id.excpsLayout);
    if (excpsLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.excpsLayout)));
    }
    // Only the presence of the frame root is checked here. Its contents are left to
    // ZenvitecFeedViewCtaFrameBinding.bind, which runs before construction, so any exception it
    // throws propagates out of this bind.
    View ctaViewFrameView = rootView.findViewById(R.id.ctaViewFrame);
    if (ctaViewFrameView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ctaViewFrame)));
    }
    com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedViewCtaFrameBinding ctaViewFrame = com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedViewCtaFrameBinding.bind(ctaViewFrameView);
    // The NativeAdView cast throws ClassCastException for any other root class, and it happens
    // only after all eleven lookups succeed. The cast is repeated for the rootView and
    // nativeAdView parameters, so both fields get the same view.
    return new ZenvitecFeedFragmentBenefitHubItemAdBinding((com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView) rootView, (com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView) rootView, adMediaView, clickableArea, adIconImage, adTitleText, adDescriptionText, cpsLayout, discountPercentageText, priceText, originalPriceText, excpsLayout, ctaViewFrame);
  }
}
