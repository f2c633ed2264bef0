/*
 * Holds the views of one inflated list_main_inventory_item layout and exposes its thumbnail image
 * and four NPGTextView children as final fields. Both inflate overloads turn the layout into views
 * and pass the root to bind. bind finds each required child once, stores them, and fails with the
 * missing ID if any is absent. bind can also be called on a view that was inflated elsewhere.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class ListMainInventoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final NPGTextView tvDDay;

  @NonNull
  public final NPGTextView tvDate;

  @NonNull
  public final NPGTextView tvGameName;

  @NonNull
  public final NPGTextView tvPromotionName;

  /**
   * Private, so instances come only from bind, which passes child views it has already checked for
   * null.
   */
  private ListMainInventoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThumbnail, @NonNull NPGTextView tvDDay, @NonNull NPGTextView tvDate,
      @NonNull NPGTextView tvGameName, @NonNull NPGTextView tvPromotionName) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvDDay = tvDDay;
    this.tvDate = tvDate;
    this.tvGameName = tvGameName;
    this.tvPromotionName = tvPromotionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMainInventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMainInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends its layout parameters to the
    // inflated root, and the call returns that root rather than the parent; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.list_main_inventory_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMainInventoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return, so control falls to the error path with id
    // still set to the last ID tried. For example, if ivThumbnail and tvDDay are found but tvDate
    // is absent, id is R.id.tvDate and the message names that view.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDDay;
      NPGTextView tvDDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDDay == null) {
        break missingId;
      }

      id = R.id.tvDate;
      NPGTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      NPGTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvPromotionName;
      NPGTextView tvPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even after every child was found.
      return new ListMainInventoryItemBinding((ConstraintLayout) rootView, ivThumbnail, tvDDay,
          tvDate, tvGameName, tvPromotionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
