/*
 * Binds the empty-list placeholder, whose whole layout is a single TextView root, so bind only
 * checks the view for null and casts it.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.sdk.R;

public final class HolderMainPromotionListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HolderMainPromotionListEmptyLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainPromotionListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMainPromotionListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.holder_main_promotion_list_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMainPromotionListEmptyLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of later, at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new HolderMainPromotionListEmptyLayoutBinding((TextView) rootView);
  }
}
