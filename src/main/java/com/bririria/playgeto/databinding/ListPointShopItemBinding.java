/*
 * Binds the thumbnail ImageView and the price and product-name NPGTextViews of one
 * list_point_shop_item layout, whose root is a LinearLayout. Inflation goes through inflate into
 * bind, which finds the three children once. It then returns a holder with them in final fields,
 * or throws naming the first one that is absent.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class ListPointShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final NPGTextView tvPrice;

  @NonNull
  public final NPGTextView tvProductName;

  private ListPointShopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull NPGTextView tvPrice, @NonNull NPGTextView tvProductName) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPointShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPointShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated LinearLayout root because attachToRoot is false; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.list_point_shop_item, parent, false);
    // Attaching requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPointShopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivThumbnail is absent the block exits at once and tvPrice and tvProductName are not
    // searched; the exception then names ivThumbnail.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      NPGTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      NPGTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListPointShopItemBinding((LinearLayout) rootView, ivThumbnail, tvPrice,
          tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
