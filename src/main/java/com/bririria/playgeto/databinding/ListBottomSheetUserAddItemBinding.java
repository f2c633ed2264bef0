/*
 * Wraps the list_bottom_sheet_user_add_item layout, whose root ConstraintLayout is its only
 * exposed view. inflate builds the tree and passes it to bind, which performs no child lookups.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bririria.playgeto.R;

public final class ListBottomSheetUserAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListBottomSheetUserAddItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBottomSheetUserAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBottomSheetUserAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Adding the view to it is done next, and only on
    // request.
    View root = inflater.inflate(R.layout.list_bottom_sheet_user_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBottomSheetUserAddItemBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation the view receives
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ListBottomSheetUserAddItemBinding((ConstraintLayout) rootView);
  }
}
