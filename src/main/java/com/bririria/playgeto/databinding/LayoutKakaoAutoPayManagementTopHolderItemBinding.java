/*
 * Wraps the root LinearLayoutCompat of layout_kakao_auto_pay_management_top_holder_item in a
 * ViewBinding that has no child views and no variables; inflate creates the view and bind wraps
 * it.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.bririria.playgeto.R;

public final class LayoutKakaoAutoPayManagementTopHolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutKakaoAutoPayManagementTopHolderItemBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKakaoAutoPayManagementTopHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKakaoAutoPayManagementTopHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself when asked; passing
    // attachToParent as true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_kakao_auto_pay_management_top_holder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKakaoAutoPayManagementTopHolderItemBinding bind(@NonNull View rootView) {
    // Explicit check, because the annotation alone does not stop null; a root of another type
    // fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutKakaoAutoPayManagementTopHolderItemBinding((LinearLayoutCompat) rootView);
  }
}
