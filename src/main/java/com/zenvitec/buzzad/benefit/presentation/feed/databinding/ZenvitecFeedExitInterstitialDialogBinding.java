// Generated-style ViewBinding for layout zenvitec_feed_exit_interstitial_dialog (the first commit names it; written by hand from the layout).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds a dialog whose FrameLayout root holds fifteen required descendants. They cover an ad area
 * (native ad view, icon, title, description, media container with a placeholder image,
 * call-to-action text), an error area with a progress bar, and an exit area with stay and close
 * buttons and a close icon. Every path goes through bind. bind looks up each ID in field order,
 * throws a NullPointerException naming the first missing ID, and throws ClassCastException if a
 * found view has the wrong class. Callers then reach each view through a final public field.
 */
public final class ZenvitecFeedExitInterstitialDialogBinding implements ViewBinding {
  /**
   * Root of the dialog content, returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Outermost content container; it is checked first, so it is the first error reported when the
   * layout lacks it.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.LinearLayout adLayout;

  /**
   * A custom native ad view class; bind checks only that it exists with this type.
   */
  @NonNull
  public final com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView nativeAdView;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView descriptionTextView;

  /**
   * A FrameLayout, so media views can be added into it; the placeholder image is a separate field
   * and is found by its own ID.
   */
  @NonNull
  public final android.widget.FrameLayout mediaViewContainer;

  @NonNull
  public final android.widget.ImageView mediaImagePlaceHolder;

  @NonNull
  public final android.widget.TextView ctaTextView;

  /**
   * Error area. Its visibility relative to adLayout and progressBar is not changed here and is
   * left to the code that uses this binding.
   */
  @NonNull
  public final android.widget.LinearLayout errorLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.LinearLayout exitContainer;

  /**
   * Both exit actions are typed as TextView, so plain TextViews in the layout satisfy the lookups.
   */
  @NonNull
  public final android.widget.TextView stayButton;

  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.ImageView closeIcon;

  /**
   * Sixteen parameters in the same order as the call at the end of bind; swapping two of the same
   * type, such as two TextViews, would still compile but would put views in the wrong fields.
   */
  private ZenvitecFeedExitInterstitialDialogBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout container, @NonNull android.widget.LinearLayout adLayout, @NonNull com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView nativeAdView, @NonNull android.widget.ImageView iconView, @NonNull android.widget.TextView titleTextView, @NonNull android.widget.TextView descriptionTextView, @NonNull android.widget.FrameLayout mediaViewContainer, @NonNull android.widget.ImageView mediaImagePlaceHolder, @NonNull android.widget.TextView ctaTextView, @NonNull android.widget.LinearLayout errorLayout, @NonNull android.widget.ProgressBar progressBar, @NonNull android.widget.LinearLayout exitContainer, @NonNull android.widget.TextView stayButton, @NonNull android.widget.TextView closeButton, @NonNull android.widget.ImageView closeIcon) {
    this.rootView = rootView;
    this.container = container;
    this.adLayout = adLayout;
    this.nativeAdView = nativeAdView;
    this.iconView = iconView;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.mediaViewContainer = mediaViewContainer;
    this.mediaImagePlaceHolder = mediaImagePlaceHolder;
    this.ctaTextView = ctaTextView;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.exitContainer = exitContainer;
    this.stayButton = stayButton;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedExitInterstitialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so whoever shows the dialog must attach the root or use it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedExitInterstitialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; addView attaches when asked and requires a
    // non-null parent then.
    View root = inflater.inflate(R.layout.zenvitec_feed_exit_interstitial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedExitInterstitialDialogBinding bind(@NonNull View rootView) {
    // Lookups search all descendants, so the views may sit in nested containers at any depth.
    android.widget.LinearLayout container = rootView.findViewById(R.id.container);
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container)));
    }
    android.widget.LinearLayout adLayout = rootView.findViewById(R.id.adLayout);
    if (adLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.adLayout)));
    }
    // The typed assignment throws ClassCastException if this ID belongs to a view of another
    // class.
    com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView nativeAdView = rootView.findViewById(R.id.nativeAdView);
    if (nativeAdView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nativeAdView)));
    }
    android.widget.ImageView iconView = rootView.findViewById(R.id.iconView);
    if (iconView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iconView)));
    }
    android.widget.TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.titleTextView)));
    }
    android.widget.TextView descriptionTextView = rootView.findViewById(R.id.descriptionTextView);
    if (descriptionTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.descriptionTextView)));
    }
    android.widget.FrameLayout mediaViewContainer = rootView.findViewById(R.id.mediaViewContainer);
    if (mediaViewContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mediaViewContainer)));
    }
    android.widget.ImageView mediaImagePlaceHolder = rootView.findViewById(R.id.mediaImagePlaceHolder);
    if (mediaImagePlaceHolder == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mediaImagePlaceHolder)));
    }
    android.widget.TextView ctaTextView = rootView.findViewById(R.id.ctaTextView);
    if (ctaTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ctaTextView)));
    }
    // Because checks stop at the first failure, a layout missing both errorLayout and closeIcon
    // reports only errorLayout.
    android.widget.LinearLayout errorLayout = rootView.findViewById(R.id.errorLayout);
    if (errorLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.errorLayout)));
    }
    android.widget.ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressBar)));
    }
    android.widget.LinearLayout exitContainer = rootView.findViewById(R.id.exitContainer);
    if (exitContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.exitContainer)));
    }
    android.widget.TextView stayButton = rootView.findViewById(R.id.stayButton);
    if (stayButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.stayButton)));
    }
    android.widget.TextView closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }
    // closeIcon is checked last, so its absence is reported only after the other fourteen lookups
    // have succeeded.
    android.widget.ImageView closeIcon = rootView.findViewById(R.id.closeIcon);
    if (closeIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.closeIcon)));
    }
    // A root that is not a FrameLayout fails this cast even after every child lookup has passed.
    return new ZenvitecFeedExitInterstitialDialogBinding((android.widget.FrameLayout) rootView, container, adLayout, nativeAdView, iconView, titleTextView, descriptionTextView, mediaViewContainer, mediaImagePlaceHolder, ctaTextView, errorLayout, progressBar, exitContainer, stayButton, closeButton, closeIcon);
  }
}
