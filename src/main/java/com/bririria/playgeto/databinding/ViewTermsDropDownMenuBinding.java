/*
 * Wraps a layout whose root is itself the single NPGTextView, so rootView and dropDownItemTitle
 * always refer to the same object. Each inflate builds the view and hands it to bind, which casts
 * and stores it.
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

public final class ViewTermsDropDownMenuBinding implements ViewBinding {
  @NonNull
  private final NPGTextView rootView;

  @NonNull
  public final NPGTextView dropDownItemTitle;

  @NonNull
  public static ViewTermsDropDownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTermsDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout parameters here; the view is attached separately below, and
    // only when attachToRoot is true.
    View root = inflater.inflate(R.layout.view_terms_drop_down_menu, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NPGTextView getRoot() {
    return rootView;
  }

  private ViewTermsDropDownMenuBinding(@NonNull NPGTextView rootView,
      @NonNull NPGTextView dropDownItemTitle) {
    this.rootView = rootView;
    this.dropDownItemTitle = dropDownItemTitle;
  }

  @NonNull
  public static ViewTermsDropDownMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not an NPGTextView.
    NPGTextView dropDownItemTitle = (NPGTextView) rootView;

    return new ViewTermsDropDownMenuBinding((NPGTextView) rootView, dropDownItemTitle);
  }
}
