/*
 * Binds a layout whose whole content is one NPGTextView root. inflate loads the resource and bind
 * null-checks and casts that view, storing it as both the root and the public tvEmpty field.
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

public final class PointHistoryEmptyItemBinding implements ViewBinding {
  @NonNull
  private final NPGTextView rootView;

  @NonNull
  public final NPGTextView tvEmpty;

  private PointHistoryEmptyItemBinding(@NonNull NPGTextView rootView, @NonNull NPGTextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NPGTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind expects to
    // be the text view itself; attaching there would return the parent instead.
    View root = inflater.inflate(R.layout.point_history_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryEmptyItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what prevents a binding from holding
    // null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NPGTextView tvEmpty = (NPGTextView) rootView;
    return new PointHistoryEmptyItemBinding((NPGTextView) rootView, tvEmpty);
  }
}
