/*
 * Wraps the list_promotion_item_last_loading layout, which holds a single ProgressBar under a
 * ConstraintLayout root. inflate creates the views and passes them to bind, which finds the
 * ProgressBar and returns the holder, or throws if it is absent.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;

public final class ListPromotionItemLastLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadAnimation;

  private ListPromotionItemLastLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadAnimation) {
    this.rootView = rootView;
    this.loadAnimation = loadAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPromotionItemLastLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPromotionItemLastLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind casts to
    // ConstraintLayout; attachment is done afterwards by addView.
    View root = inflater.inflate(R.layout.list_promotion_item_last_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPromotionItemLastLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the block either returns or exits with id equal to R.id.loadAnimation,
    // so that is the only ID the exception can name.
    missingId: {
      id = R.id.loadAnimation;
      ProgressBar loadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadAnimation == null) {
        break missingId;
      }

      return new ListPromotionItemLastLoadingBinding((ConstraintLayout) rootView, loadAnimation);
    }
    // The message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
