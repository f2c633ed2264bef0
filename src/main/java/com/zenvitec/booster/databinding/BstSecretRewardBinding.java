/*
 * Binds the secret reward layout, exposing its root ConstraintLayout and two SecretRewardItem
 * children, left and right. inflate builds the hierarchy from R.layout.bst_secret_reward and hands
 * it to bind, which looks up both children and fails at once if either is absent.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;

public final class BstSecretRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecretRewardItem left;

  @NonNull
  public final SecretRewardItem right;

  private BstSecretRewardBinding(@NonNull ConstraintLayout rootView, @NonNull SecretRewardItem left,
      @NonNull SecretRewardItem right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstSecretRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstSecretRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_secret_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstSecretRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.left;
      SecretRewardItem left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      SecretRewardItem right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here, after both lookups have succeeded.
      return new BstSecretRewardBinding((ConstraintLayout) rootView, left, right);
    }
    // id still holds the lookup that failed, for example R.id.right when left was found but right
    // was not, so its resource name pinpoints the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
