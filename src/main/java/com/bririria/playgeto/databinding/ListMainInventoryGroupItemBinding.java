/*
 * Wraps the list_main_inventory_group_item layout and exposes its root ConstraintLayout, two image
 * views and four text views. The text views cover D-day, date, game name and promotion name. The
 * inflate methods inflate the layout and then call bind. bind looks up six ids in a fixed order
 * and returns a fully populated binding only when all of them resolve. On the first failure it
 * throws a NullPointerException that names that id.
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

/**
 * The constructor is private and reached only from bind, so each public view field is non-null
 * once an instance exists.
 */
public final class ListMainInventoryGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupImageTop;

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

  private ListMainInventoryGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupImageTop, @NonNull ImageView ivThumbnail, @NonNull NPGTextView tvDDay,
      @NonNull NPGTextView tvDate, @NonNull NPGTextView tvGameName,
      @NonNull NPGTextView tvPromotionName) {
    this.rootView = rootView;
    this.groupImageTop = groupImageTop;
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
  public static ListMainInventoryGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMainInventoryGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. That root is what bind
    // expects, and it is attached to the parent afterwards only if asked.
    View root = inflater.inflate(R.layout.list_main_inventory_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMainInventoryGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that could not be
    // found.
    missingId: {
      id = R.id.group_image_top;
      ImageView groupImageTop = ViewBindings.findChildViewById(rootView, id);
      if (groupImageTop == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // This lookup and the ones after it run only if both image views were found. An earlier
      // failure hides any later missing ids.
      id = R.id.tv_d_day;
      NPGTextView tvDDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDDay == null) {
        break missingId;
      }

      // The id tv_date is also used by other item layouts, but findChildViewById searches only
      // under this rootView.
      id = R.id.tv_date;
      NPGTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      NPGTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_promotion_name;
      NPGTextView tvPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException even
      // though all six lookups succeeded.
      return new ListMainInventoryGroupItemBinding((ConstraintLayout) rootView, groupImageTop,
          ivThumbnail, tvDDay, tvDate, tvGameName, tvPromotionName);
    }
    // The numeric id is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
