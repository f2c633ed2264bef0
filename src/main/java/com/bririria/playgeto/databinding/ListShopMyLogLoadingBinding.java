/*
 * View binding for a loading row that holds a single progress bar. inflate builds the row from
 * list_shop_my_log_loading without attaching it, adds it to the parent only when asked, and then
 * hands it to bind. bind finds the progress bar by id and throws a NullPointerException with the
 * id's resource name if it is absent.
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

public final class ListShopMyLogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadAnimation;

  private ListShopMyLogLoadingBinding(@NonNull ConstraintLayout rootView,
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
  public static ListShopMyLogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShopMyLogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while returning the row root, which bind
    // expects.
    View root = inflater.inflate(R.layout.list_shop_my_log_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListShopMyLogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the error path with id still
    // set.
    missingId: {
      id = R.id.loadAnimation;
      ProgressBar loadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadAnimation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ListShopMyLogLoadingBinding((ConstraintLayout) rootView, loadAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
