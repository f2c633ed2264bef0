/*
 * Binds a header layout holding a title text view and two plain views, resolving each by id once
 * so callers can use the fields directly. inflate creates the layout, adds it to the parent only
 * on request, and passes the root to bind. bind either builds the binding or throws, naming the
 * first absent id.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class HolderPointShopHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView tvFindTitle;

  /**
   * vwImage and vwRightArrow are held as plain View, so anything beyond View methods needs a cast
   * by the caller.
   */
  @NonNull
  public final View vwImage;

  @NonNull
  public final View vwRightArrow;

  private HolderPointShopHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NPGTextView tvFindTitle, @NonNull View vwImage, @NonNull View vwRightArrow) {
    this.rootView = rootView;
    this.tvFindTitle = tvFindTitle;
    this.vwImage = vwImage;
    this.vwRightArrow = vwRightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPointShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPointShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the header's own ConstraintLayout; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.holder_point_shop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvFindTitle, then vwImage, then vwRightArrow; if two are missing, only the earlier one
   * in this order is reported.
   */
  @NonNull
  public static HolderPointShopHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvFindTitle;
      NPGTextView tvFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTitle == null) {
        break missingId;
      }

      id = R.id.vwImage;
      View vwImage = ViewBindings.findChildViewById(rootView, id);
      if (vwImage == null) {
        break missingId;
      }

      id = R.id.vwRightArrow;
      View vwRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (vwRightArrow == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HolderPointShopHeaderBinding((ConstraintLayout) rootView, tvFindTitle, vwImage,
          vwRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
