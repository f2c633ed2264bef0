/*
 * Creates and binds the pop enable dialog layout so callers get typed access to its views under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind finds
 * cardView, the close button, the description, the OK button and the title in that order. It
 * passes the close button view straight to the close button binding's bind, whose only requirement
 * is a LinearLayout. The binding is constructed only after all five lookups succeed, so none of
 * its fields is null.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;

/**
 * Binds the pop enable dialog: card, title, description, an OK button in a ZenvitecShrinkLayout,
 * and the shared close button layout wrapped in its own binding.
 */
public final class ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding popEnableDialogCloseButton;

  @NonNull
  public final TextView popEnableDialogDescription;

  @NonNull
  public final ZenvitecShrinkLayout popEnableDialogOKButton;

  @NonNull
  public final TextView popEnableDialogTitle;

  private ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView,
      @NonNull ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding popEnableDialogCloseButton,
      @NonNull TextView popEnableDialogDescription,
      @NonNull ZenvitecShrinkLayout popEnableDialogOKButton,
      @NonNull TextView popEnableDialogTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.popEnableDialogCloseButton = popEnableDialogCloseButton;
    this.popEnableDialogDescription = popEnableDialogDescription;
    this.popEnableDialogOKButton = popEnableDialogOKButton;
    this.popEnableDialogTitle = popEnableDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_pop_enable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.popEnableDialogCloseButton;
      View popEnableDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogCloseButton == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout, so a close button of another type throws
      // ClassCastException here instead of producing the missing-view message.
      ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding popEnableDialogCloseButtonBinding = ZenvitecFeedFragmentBenefitHubModalCloseButtonBinding.bind(popEnableDialogCloseButton);

      id = R.id.popEnableDialogDescription;
      TextView popEnableDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogDescription == null) {
        break missingId;
      }

      id = R.id.popEnableDialogOKButton;
      // findChildViewById is generic and infers ZenvitecShrinkLayout from the assignment, so a
      // view of another type under this id throws ClassCastException at this line rather than a
      // missing-view error.
      ZenvitecShrinkLayout popEnableDialogOKButton = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogOKButton == null) {
        break missingId;
      }

      // The title is checked last. With both the description and the title missing, id is left at
      // R.id.popEnableDialogDescription and the message names the description. A layout lacking
      // only the title reports a name ending in ":id/popEnableDialogTitle".
      id = R.id.popEnableDialogTitle;
      TextView popEnableDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (popEnableDialogTitle == null) {
        break missingId;
      }

      return new ZenvitecFeedFragmentBenefitHubPopEnableDialogBinding((ConstraintLayout) rootView,
          cardView, popEnableDialogCloseButtonBinding, popEnableDialogDescription,
          popEnableDialogOKButton, popEnableDialogTitle);
    }
    // Only the break paths reach this line, and id then holds the id whose lookup returned null,
    // because each lookup assigns id just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
