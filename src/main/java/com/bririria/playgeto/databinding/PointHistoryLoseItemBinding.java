/*
 * Binds a layout consisting solely of an NPGTextView root and exposes it only through getRoot,
 * since no child views are declared as fields. inflate loads the resource, then bind null-checks
 * and casts the root.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class PointHistoryLoseItemBinding implements ViewBinding {
  @NonNull
  private final NPGTextView rootView;

  private PointHistoryLoseItemBinding(@NonNull NPGTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NPGTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryLoseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryLoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout params for that container type,
    // while the root itself is what gets returned.
    View root = inflater.inflate(R.layout.point_history_lose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryLoseItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view kept; a root that is not an NPGTextView throws ClassCastException
    // here.
    return new PointHistoryLoseItemBinding((NPGTextView) rootView);
  }
}
