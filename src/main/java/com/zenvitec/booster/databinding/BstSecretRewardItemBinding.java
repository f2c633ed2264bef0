/*
 * Wraps the secret reward item layout: an ImageView image, a TextView rewardButton and a TextView
 * title under a ConstraintLayout root. Instances come only from inflate or bind. bind checks all
 * three children in the order image, rewardButton, title before building the instance, so every
 * public field is non-null once an instance exists.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstSecretRewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final TextView title;

  /**
   * Private so that an instance can only come from bind, which has already found every argument.
   */
  private BstSecretRewardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView rewardButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.rewardButton = rewardButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstSecretRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstSecretRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand rather than by the inflater, so the view returned here is
    // always the inflated layout itself, which is what bind needs.
    View root = inflater.inflate(R.layout.bst_secret_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstSecretRewardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rewardButton;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BstSecretRewardItemBinding((ConstraintLayout) rootView, image, rewardButton,
          title);
    }
    // Reached only through break; the message is "Missing required view with ID: " followed by the
    // full resource name of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
