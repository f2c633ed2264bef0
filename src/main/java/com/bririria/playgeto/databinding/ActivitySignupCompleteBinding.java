/*
 * A view binding for the sign-up-complete layout that holds direct references to its eleven child
 * views. inflate builds the view tree without attaching it, adds it to the parent only if asked,
 * and then hands it to bind. bind looks up each child by id in a fixed order. The first lookup
 * that fails leaves the labeled block and throws a NullPointerException naming that resource.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public final class ActivitySignupCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatButton btMoveHomeButton;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final LinearLayout llUserInfoView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvChannelName;

  @NonNull
  public final NPGTextView tvErrorTitle;

  @NonNull
  public final NPGTextView tvRefresh;

  @NonNull
  public final NPGTextView tvSignUpCompleteText;

  @NonNull
  public final NPGTextView tvSignUpCompleteTitle;

  @NonNull
  public final NPGTextView tvUserId;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySignupCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull AppCompatButton btMoveHomeButton,
      @NonNull ImageView ivErrorImage, @NonNull LinearLayout llUserInfoView,
      @NonNull MaterialToolbar toolbar, @NonNull NPGTextView tvChannelName,
      @NonNull NPGTextView tvErrorTitle, @NonNull NPGTextView tvRefresh,
      @NonNull NPGTextView tvSignUpCompleteText, @NonNull NPGTextView tvSignUpCompleteTitle,
      @NonNull NPGTextView tvUserId) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btMoveHomeButton = btMoveHomeButton;
    this.ivErrorImage = ivErrorImage;
    this.llUserInfoView = llUserInfoView;
    this.toolbar = toolbar;
    this.tvChannelName = tvChannelName;
    this.tvErrorTitle = tvErrorTitle;
    this.tvRefresh = tvRefresh;
    this.tvSignUpCompleteText = tvSignUpCompleteText;
    this.tvSignUpCompleteTitle = tvSignUpCompleteTitle;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params resolve, while false keeps the returned view as
    // the inflated root. Attaching is then done separately.
    View root = inflater.inflate(R.layout.activity_signup_complete, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupCompleteBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can name the view that
    // failed.
    int id;
    // Any break skips the return below and falls through to the throw.
    missingId: {
      id = R.id.appbarLayout;
      // Searches the descendants of rootView for this id.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btMoveHomeButton;
      AppCompatButton btMoveHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (btMoveHomeButton == null) {
        break missingId;
      }

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.llUserInfoView;
      LinearLayout llUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      NPGTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      NPGTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      NPGTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvSignUpCompleteText;
      NPGTextView tvSignUpCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpCompleteText == null) {
        break missingId;
      }

      id = R.id.tvSignUpCompleteTitle;
      NPGTextView tvSignUpCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpCompleteTitle == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both toolbar and tvUserId were absent, the
      // message would name toolbar.
      id = R.id.tvUserId;
      NPGTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivitySignupCompleteBinding((ConstraintLayout) rootView, appbarLayout,
          btMoveHomeButton, ivErrorImage, llUserInfoView, toolbar, tvChannelName, tvErrorTitle,
          tvRefresh, tvSignUpCompleteText, tvSignUpCompleteTitle, tvUserId);
    }
    // Turns the numeric id into its full resource name, so the error names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
