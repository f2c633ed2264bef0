/*
 * Binds the stamp item layout: a LinearLayout root with a bottomTextView TextView and a
 * centerIconImageView ImageView. inflate creates the hierarchy and passes it to bind. bind
 * resolves both children in that order and either returns a binding or throws, naming the first
 * child it could not find.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstStampItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final ImageView centerIconImageView;

  private BstStampItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTextView,
      @NonNull ImageView centerIconImageView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.centerIconImageView = centerIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstStampItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attachment, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_stamp_item, parent, false);
    // parent is dereferenced only here; a null parent with attachToParent true fails with
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstStampItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.bottomTextView;
      // The lookup searches only within rootView, so a view with this id elsewhere in the window
      // is not considered.
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.centerIconImageView;
      ImageView centerIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerIconImageView == null) {
        break missingId;
      }

      return new BstStampItemBinding((LinearLayout) rootView, bottomTextView, centerIconImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
