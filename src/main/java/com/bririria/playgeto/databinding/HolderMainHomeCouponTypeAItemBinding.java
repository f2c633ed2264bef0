/*
 * Wraps the inflated coupon card layout, whose root is a CardView, and exposes its promotion image
 * and four text views as fields. Both inflate overloads end in bind, and callers can also call
 * bind directly on a view they already have. bind looks up each child by id and builds the
 * instance only when all five are found.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class HolderMainHomeCouponTypeAItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPromotionImage;

  @NonNull
  public final NPGTextView tvPromotionDate;

  @NonNull
  public final NPGTextView tvPromotionStatus;

  @NonNull
  public final NPGTextView tvPromotionTitle;

  @NonNull
  public final NPGTextView tvPromotionType;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private HolderMainHomeCouponTypeAItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPromotionImage, @NonNull NPGTextView tvPromotionDate,
      @NonNull NPGTextView tvPromotionStatus, @NonNull NPGTextView tvPromotionTitle,
      @NonNull NPGTextView tvPromotionType) {
    this.rootView = rootView;
    this.ivPromotionImage = ivPromotionImage;
    this.tvPromotionDate = tvPromotionDate;
    this.tvPromotionStatus = tvPromotionStatus;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvPromotionType = tvPromotionType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainHomeCouponTypeAItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMainHomeCouponTypeAItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, because attachToRoot is false. When
    // attachToParent is true, addView attaches the view, and the inflated root rather than the
    // parent reaches bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.holder_main_home_coupon_type_a_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMainHomeCouponTypeAItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first absent view.
    // For example, if the image and date are found but the status is not, id holds
    // R.id.tv_promotion_status.
    missingId: {
      id = R.id.iv_promotion_image;
      ImageView ivPromotionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionImage == null) {
        break missingId;
      }

      id = R.id.tv_promotion_date;
      NPGTextView tvPromotionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDate == null) {
        break missingId;
      }

      id = R.id.tv_promotion_status;
      NPGTextView tvPromotionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionStatus == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      NPGTextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_promotion_type;
      NPGTextView tvPromotionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionType == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new HolderMainHomeCouponTypeAItemBinding((CardView) rootView, ivPromotionImage,
          tvPromotionDate, tvPromotionStatus, tvPromotionTitle, tvPromotionType);
    }
    // getResourceName turns the int id into its full package:type/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
