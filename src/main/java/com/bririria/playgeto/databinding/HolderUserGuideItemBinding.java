/*
 * Binds a layout whose root is a CardView containing one ImageView, exposed as ivImageView.
 * inflate builds the view tree and passes its root to bind. bind looks up the single child by id
 * and fails with its resource name when the child is missing.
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

import com.bririria.playgeto.R;

public final class HolderUserGuideItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImageView;

  private HolderUserGuideItemBinding(@NonNull CardView rootView, @NonNull ImageView ivImageView) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUserGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUserGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so root is always the CardView itself, never
    // the parent.
    View root = inflater.inflate(R.layout.holder_user_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUserGuideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the id reported by the error path is always iv_image_view whenever
      // this method throws for a missing view.
      id = R.id.iv_image_view;
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of another type passes the
      // lookup and then throws ClassCastException.
      return new HolderUserGuideItemBinding((CardView) rootView, ivImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
