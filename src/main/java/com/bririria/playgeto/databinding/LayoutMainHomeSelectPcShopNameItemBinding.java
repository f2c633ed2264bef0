/*
 * Holds a ConstraintLayout root with a selection image and a name text for a shop-name list item.
 * inflate never attaches through the inflater; it adds the root to the parent only when asked,
 * then passes it to bind. bind resolves the image and then the text by id, throwing with the
 * resource name of the first view not found.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririria.playgeto.R;

public final class LayoutMainHomeSelectPcShopNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectedShop;

  @NonNull
  public final AppCompatTextView shopName;

  private LayoutMainHomeSelectPcShopNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectedShop, @NonNull AppCompatTextView shopName) {
    this.rootView = rootView;
    this.selectedShop = selectedShop;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomeSelectPcShopNameItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeSelectPcShopNameItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so addView below is the only attach; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_main_home_select_pc_shop_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomeSelectPcShopNameItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.selected_shop;
      AppCompatImageView selectedShop = ViewBindings.findChildViewById(rootView, id);
      if (selectedShop == null) {
        break missingId;
      }

      id = R.id.shop_name;
      AppCompatTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutMainHomeSelectPcShopNameItemBinding((ConstraintLayout) rootView,
          selectedShop, shopName);
    }
    // getResourceName turns the numeric id of the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
