/*
 * Binds one inflated article item layout and gives callers typed references to its description
 * text, icon image, title text and title container under a FrameLayout root. Both inflate
 * overloads lead into bind, which looks up each required child by id once. If a required id is
 * absent, bind throws before any instance exists, so every constructed binding has all four child
 * fields non-null.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class ZenvitecFeedFragmentBenefitHubItemArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adDescriptionText;

  @NonNull
  public final ImageView adIconImage;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final LinearLayout layoutTitle;

  private ZenvitecFeedFragmentBenefitHubItemArticleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adDescriptionText, @NonNull ImageView adIconImage,
      @NonNull TextView adTitleText, @NonNull LinearLayout layoutTitle) {
    this.rootView = rootView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adTitleText = adTitleText;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemArticleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and is told not to attach, so it returns the
   * item root rather than parent. Attaching is then done by hand, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemArticleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is reassigned before each one, so a layout missing
      // both adTitleText and layoutTitle reports adTitleText, the first one missing in this order.
      id = R.id.adDescriptionText;
      TextView adDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionText == null) {
        break missingId;
      }

      id = R.id.adIconImage;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      id = R.id.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout or this cast throws ClassCastException.
      return new ZenvitecFeedFragmentBenefitHubItemArticleBinding((FrameLayout) rootView,
          adDescriptionText, adIconImage, adTitleText, layoutTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing icon yields a message like
    // "Missing required view with ID: <package>:id/adIconImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
