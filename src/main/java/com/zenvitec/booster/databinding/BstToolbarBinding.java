/*
 * Binds the toolbar layout, exposing sharingButton and toolbarBackButton as ImageViews and
 * toolbarTitleTextView as a TextView under a ConstraintLayout root. inflate loads
 * R.layout.bst_toolbar and passes it to bind. bind resolves the three children in declaration
 * order and stops at the first one it cannot find.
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

public final class BstToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sharingButton;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Takes views that are already resolved; all checking happens in bind before this runs.
   */
  private BstToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sharingButton,
      @NonNull ImageView toolbarBackButton, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.sharingButton = sharingButton;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the returned root is not attached to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false and then calling addView yields the same
    // tree as attaching directly. It also keeps root pointing at the layout rather than at the
    // parent.
    View root = inflater.inflate(R.layout.bst_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id holds the first one that is missing.
    int id;
    // Lookup order matters only for the message. If toolbarBackButton and toolbarTitleTextView are
    // both absent, id ends as R.id.toolbarBackButton, because the block is left at the first miss.
    missingId: {
      id = R.id.sharingButton;
      ImageView sharingButton = ViewBindings.findChildViewById(rootView, id);
      if (sharingButton == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new BstToolbarBinding((ConstraintLayout) rootView, sharingButton, toolbarBackButton,
          toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
