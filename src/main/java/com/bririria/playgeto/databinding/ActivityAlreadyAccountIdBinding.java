/*
 * View binding for the activity_already_account_id layout, which holds the account ID and account
 * type texts, a title, a message, a finish text, a toolbar in an app bar and a background view.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up every child
 * by ID and builds the binding only when all of them are found; otherwise it throws.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenvitec.sdk.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class ActivityAlreadyAccountIdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers use the view hierarchy without
   * replacing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvAccountId;

  @NonNull
  public final NPGTextView tvAccountIdTitle;

  @NonNull
  public final NPGTextView tvAccountType;

  @NonNull
  public final NPGTextView tvFinish;

  @NonNull
  public final NPGTextView tvMessage;

  /**
   * Typed as plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View vBackground;

  /**
   * Private, so bind is the only way to build one, and only after every lookup returned a non-null
   * view.
   */
  private ActivityAlreadyAccountIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull NPGTextView tvAccountId, @NonNull NPGTextView tvAccountIdTitle,
      @NonNull NPGTextView tvAccountType, @NonNull NPGTextView tvFinish,
      @NonNull NPGTextView tvMessage, @NonNull View vBackground) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.toolbar = toolbar;
    this.tvAccountId = tvAccountId;
    this.tvAccountIdTitle = tvAccountIdTitle;
    this.tvAccountType = tvAccountType;
    this.tvFinish = tvFinish;
    this.tvMessage = tvMessage;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlreadyAccountIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlreadyAccountIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives
    // the inflated root rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_already_account_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlreadyAccountIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that failed.
    // Reaching the code after the block therefore always means failure.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      NPGTextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_account_id_title;
      NPGTextView tvAccountIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      NPGTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      NPGTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_message;
      NPGTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityAlreadyAccountIdBinding((ConstraintLayout) rootView, appbarLayout, toolbar,
          tvAccountId, tvAccountIdTitle, tvAccountType, tvFinish, tvMessage, vBackground);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
