/*
 * Gives typed access to the five required child views of a user info layout, each found once by
 * id. bind checks them in order and throws with the resource name of the first one that is absent.
 * inflate only creates the view tree and passes it to bind.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class LayoutMyUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountArrow;

  @NonNull
  public final NPGTextView channnelName;

  @NonNull
  public final NPGTextView userAccount;

  @NonNull
  public final NPGTextView userName;

  /**
   * Held as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View vwSelfAuthIcon;

  private LayoutMyUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountArrow, @NonNull NPGTextView channnelName,
      @NonNull NPGTextView userAccount, @NonNull NPGTextView userName,
      @NonNull View vwSelfAuthIcon) {
    this.rootView = rootView;
    this.accountArrow = accountArrow;
    this.channnelName = channnelName;
    this.userAccount = userAccount;
    this.userName = userName;
    this.vwSelfAuthIcon = vwSelfAuthIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so the binding always wraps the inflated view;
    // parent must then be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path.
    missingId: {
      // id is assigned before each lookup so the failure message reports the right view.
      id = R.id.account_arrow;
      ImageView accountArrow = ViewBindings.findChildViewById(rootView, id);
      if (accountArrow == null) {
        break missingId;
      }

      id = R.id.channnel_name;
      NPGTextView channnelName = ViewBindings.findChildViewById(rootView, id);
      if (channnelName == null) {
        break missingId;
      }

      id = R.id.user_account;
      NPGTextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_name;
      NPGTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vw_self_auth_icon;
      View vwSelfAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (vwSelfAuthIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new LayoutMyUserInfoBinding((ConstraintLayout) rootView, accountArrow, channnelName,
          userAccount, userName, vwSelfAuthIcon);
    }
    // For example, a layout without user_name fails at the fourth lookup, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
