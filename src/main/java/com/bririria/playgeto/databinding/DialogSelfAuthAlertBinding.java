/*
 * View binding for a dialog layout with three NPGTextView children, a message and negative and
 * positive buttons, under a ConstraintLayout root. The inflate overloads inflate the layout
 * without attaching it, add it to the parent themselves if asked, and pass the root to bind. bind
 * looks up each required child by id and builds the binding. It throws rather than return a partly
 * filled binding, so every public field is non-null once an instance exists.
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
import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

/**
 * View binding for dialog_self_auth_alert ("regular members only" dialog): a message and two buttons.
 */
public final class DialogSelfAuthAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPGTextView negativeButton;

  @NonNull
  public final NPGTextView positiveButton;

  @NonNull
  public final NPGTextView tvMessage;

  private DialogSelfAuthAlertBinding(@NonNull ConstraintLayout rootView, @NonNull NPGTextView negativeButton, @NonNull NPGTextView positiveButton, @NonNull NPGTextView tvMessage) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfAuthAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfAuthAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward keeps root as the inflated
    // layout itself, which bind casts to ConstraintLayout; with true, inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_self_auth_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfAuthAlertBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call; id still holds the
    // last id tried, so the error names the first child that was missing.
    missingId: {
      id = R.id.negative_button;
      NPGTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      NPGTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      NPGTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root view is not a ConstraintLayout.
      return new DialogSelfAuthAlertBinding((ConstraintLayout) rootView, negativeButton, positiveButton, tvMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // tv_message gives a message ending in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
