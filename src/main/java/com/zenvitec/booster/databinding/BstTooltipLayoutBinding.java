/*
 * Binds the tooltip layout, whose ConstraintLayout root holds a tooltipTextView TextView and two
 * ImageViews, topTailView and bottomTailView. The root is exposed both through getRoot() and
 * through the public constraintLayout field, and the two are the same object. bind looks up the
 * three children in the order bottomTailView, tooltipTextView, topTailView and throws on the first
 * one missing.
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

public final class BstTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomTailView;

  /**
   * The same reference as rootView, taken from the cast in bind; no separate lookup is made for
   * it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tooltipTextView;

  @NonNull
  public final ImageView topTailView;

  private BstTooltipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomTailView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView tooltipTextView, @NonNull ImageView topTailView) {
    this.rootView = rootView;
    this.bottomTailView = bottomTailView;
    this.constraintLayout = constraintLayout;
    this.tooltipTextView = tooltipTextView;
    this.topTailView = topTailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps root as the tooltip layout itself,
    // which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.bst_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstTooltipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.bottomTailView;
      ImageView bottomTailView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTailView == null) {
        break missingId;
      }

      // The root view itself is the constraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The constraintLayout step does no lookup, so it never breaks out of the block. Its cast
      // still throws ClassCastException if the root is not a ConstraintLayout.
      id = R.id.tooltipTextView;
      TextView tooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextView == null) {
        break missingId;
      }

      id = R.id.topTailView;
      ImageView topTailView = ViewBindings.findChildViewById(rootView, id);
      if (topTailView == null) {
        break missingId;
      }

      return new BstTooltipLayoutBinding((ConstraintLayout) rootView, bottomTailView,
          constraintLayout, tooltipTextView, topTailView);
    }
    // If only tooltipTextView is missing, for example, id is R.id.tooltipTextView here and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
