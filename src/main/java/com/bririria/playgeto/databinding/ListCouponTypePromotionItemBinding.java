/*
 * Wraps the list_coupon_type_promotion_item layout, whose root is a CardView. It exposes two image
 * views, a date view, a title view and two plain Views named space and vDivider. The inflate
 * methods build the tree and then call bind. bind looks up all six ids in a fixed order and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException that
 * carries the resource name of the first id not found.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null.
 */
public final class ListCouponTypePromotionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPromotionImage;

  @NonNull
  public final ImageView ivPromotionType;

  @NonNull
  public final View space;

  @NonNull
  public final NPGTextView tvPromotionDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private ListCouponTypePromotionItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPromotionImage, @NonNull ImageView ivPromotionType, @NonNull View space,
      @NonNull NPGTextView tvPromotionDate, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivPromotionImage = ivPromotionImage;
    this.ivPromotionType = ivPromotionType;
    this.space = space;
    this.tvPromotionDate = tvPromotionDate;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCouponTypePromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCouponTypePromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but never attaches inside the inflater, which
    // keeps the returned root equal to the layout root.
    View root = inflater.inflate(R.layout.list_coupon_type_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCouponTypePromotionItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order. If both tv_title and v_divider are missing, tv_title is
    // reported because it comes first.
    missingId: {
      id = R.id.iv_promotion_image;
      ImageView ivPromotionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionImage == null) {
        break missingId;
      }

      id = R.id.iv_promotion_type;
      ImageView ivPromotionType = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionType == null) {
        break missingId;
      }

      // The space and vDivider entries are typed as plain View, so any view class carrying these
      // ids passes the lookup.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_promotion_date;
      NPGTextView tvPromotionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Unlike tvPromotionDate, the title is looked up as a plain TextView.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise the cast throws ClassCastException after all
      // lookups have succeeded.
      return new ListCouponTypePromotionItemBinding((CardView) rootView, ivPromotionImage,
          ivPromotionType, space, tvPromotionDate, tvTitle, vDivider);
    }
    // The failing id becomes its resource name, in package:type/entry form, in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
