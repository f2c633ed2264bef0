/*
 * Plain view binding for the bottom sheet footer layout. inflate loads the layout without
 * attaching it, may add it to the parent, and then calls bind. bind looks up the one required
 * child and wraps it together with the root, which must be a ConstraintLayout.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;

public final class FragmentMainPcShopBottomsheetFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View footerView;

  @NonNull
  public static FragmentMainPcShopBottomsheetFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPcShopBottomsheetFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind gets the layout root itself. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_main_pc_shop_bottomsheet_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentMainPcShopBottomsheetFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.footerView = footerView;
  }

  @NonNull
  public static FragmentMainPcShopBottomsheetFooterBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means the view under id was not found. Control then reaches the
    // code below, which throws with that id's resource name.
    missingId: {
      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new FragmentMainPcShopBottomsheetFooterBinding((ConstraintLayout) rootView, footerView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
