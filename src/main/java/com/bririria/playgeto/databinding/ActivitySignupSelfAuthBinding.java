/*
 * Wraps the activity_signup_self_auth layout, whose root must be a ConstraintLayout, in final
 * references to seven descendant views. Both inflate overloads inflate the layout and pass it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all of
 * them are found.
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

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public final class ActivitySignupSelfAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvMyselfAuthButton;

  @NonNull
  public final NPGTextView tvSelfAuthClickText;

  @NonNull
  public final NPGTextView tvSelfAuthSkipButton;

  @NonNull
  public final NPGTextView tvSelfAuthText;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null.
   */
  private ActivitySignupSelfAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivImage,
      @NonNull MaterialToolbar toolbar, @NonNull NPGTextView tvMyselfAuthButton,
      @NonNull NPGTextView tvSelfAuthClickText, @NonNull NPGTextView tvSelfAuthSkipButton,
      @NonNull NPGTextView tvSelfAuthText) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvMyselfAuthButton = tvMyselfAuthButton;
    this.tvSelfAuthClickText = tvSelfAuthClickText;
    this.tvSelfAuthSkipButton = tvSelfAuthSkipButton;
    this.tvSelfAuthText = tvSelfAuthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupSelfAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupSelfAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so parent only supplies layout
    // params. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_signup_self_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupSelfAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block with id still naming that view, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.appbar_layout;
      // The search covers the root's descendants. A view found under the id but of another type
      // fails at the assignment with ClassCastException.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMyselfAuthButton;
      NPGTextView tvMyselfAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (tvMyselfAuthButton == null) {
        break missingId;
      }

      id = R.id.tvSelfAuthClickText;
      NPGTextView tvSelfAuthClickText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfAuthClickText == null) {
        break missingId;
      }

      id = R.id.tvSelfAuthSkipButton;
      NPGTextView tvSelfAuthSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfAuthSkipButton == null) {
        break missingId;
      }

      id = R.id.tvSelfAuthText;
      NPGTextView tvSelfAuthText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfAuthText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new ActivitySignupSelfAuthBinding((ConstraintLayout) rootView, appbarLayout, ivImage,
          toolbar, tvMyselfAuthButton, tvSelfAuthClickText, tvSelfAuthSkipButton, tvSelfAuthText);
    }
    // For example, if the toolbar is missing, the message carries the resource name of
    // R.id.toolbar, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
