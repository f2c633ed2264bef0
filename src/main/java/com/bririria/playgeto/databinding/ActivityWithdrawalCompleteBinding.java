/*
 * Holds direct references to the completion screen's views after one id lookup per view. inflate
 * builds the layout and delegates to bind, which checks every required view. The first id that is
 * not found ends the lookup with an exception naming that id.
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

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public final class ActivityWithdrawalCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NPGTextView btConfirmButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvMainContents;

  @NonNull
  public final NPGTextView tvMainText;

  @NonNull
  public final View vwImage;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityWithdrawalCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull NPGTextView btConfirmButton,
      @NonNull MaterialToolbar toolbar, @NonNull NPGTextView tvMainContents,
      @NonNull NPGTextView tvMainText, @NonNull View vwImage) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btConfirmButton = btConfirmButton;
    this.toolbar = toolbar;
    this.tvMainContents = tvMainContents;
    this.tvMainText = tvMainText;
    this.vwImage = vwImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the parent is used only for layout parameters.
    // Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_withdrawal_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that every required view exists before the binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails leaves this labeled block with id still set to the failing id, and the
    // code after the block then reports it.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bt_confirm_button;
      NPGTextView btConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMainContents;
      NPGTextView tvMainContents = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContents == null) {
        break missingId;
      }

      id = R.id.tvMainText;
      NPGTextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.vw_image;
      View vwImage = ViewBindings.findChildViewById(rootView, id);
      if (vwImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with a ClassCastException.
      return new ActivityWithdrawalCompleteBinding((ConstraintLayout) rootView, appbarLayout,
          btConfirmButton, toolbar, tvMainContents, tvMainText, vwImage);
    }
    // Converts the numeric id to its resource name so that the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
