/*
 * Wraps the list_item_inventory_group_image layout and exposes its root LinearLayout and one
 * ImageView, ivGroupImage. The inflate methods create the view tree and pass it to bind. bind
 * looks up iv_group_image and throws a NullPointerException with the id's resource name when that
 * view is missing.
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

public final class ListItemInventoryGroupImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupImage;

  private ListItemInventoryGroupImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupImage) {
    this.rootView = rootView;
    this.ivGroupImage = ivGroupImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInventoryGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInventoryGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params. Attachment is a separate
    // step, and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.list_item_inventory_group_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInventoryGroupImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block, which skips the constructor and goes
    // straight to the exception.
    missingId: {
      id = R.id.iv_group_image;
      ImageView ivGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ListItemInventoryGroupImageBinding((LinearLayout) rootView, ivGroupImage);
    }
    // getResourceName converts the numeric id into its readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
