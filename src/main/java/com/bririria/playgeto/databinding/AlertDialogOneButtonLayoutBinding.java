/*
 * Binds the alert_dialog_one_button_layout layout, a ConstraintLayout holding a LinearLayoutCompat
 * content area, a FrameLayout slot, title and message NPGTextViews and a single positive button.
 * inflate produces the view tree and may attach it to parent. bind then resolves all five children
 * by id and returns a binding only when every one is present.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;
import com.bririria.playgeto.custom.NPGTextView;

@SuppressWarnings("unused")
public final class AlertDialogOneButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final NPGTextView messageTextview;

  @NonNull
  public final NPGTextView positiveButton;

  @NonNull
  public final NPGTextView titleTextview;

  private AlertDialogOneButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull FrameLayout customLayout,
      @NonNull NPGTextView messageTextview, @NonNull NPGTextView positiveButton,
      @NonNull NPGTextView titleTextview) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.customLayout = customLayout;
    this.messageTextview = messageTextview;
    this.positiveButton = positiveButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogOneButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogOneButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned view is the layout root, which bind casts to
    // ConstraintLayout. Asking to attach with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.alert_dialog_one_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogOneButtonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The labelled block ends in a return, so the code after it runs only on a break, with id
    // naming the first view that could not be found.
    missingId: {
      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      FrameLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      // The message_textview and title_textview ids come from a fully qualified R class of another
      // package, while the other ids use the imported R. Both must resolve to the ids used in the
      // inflated layout.
      id = com.fendabex.drariria.adapter.max.R.id.message_textview;
      NPGTextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.positive_button;
      NPGTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = com.fendabex.drariria.adapter.max.R.id.title_textview;
      NPGTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // This binding looks up no negative button, so the resulting object exposes only the
      // positive one.
      return new AlertDialogOneButtonLayoutBinding((ConstraintLayout) rootView, contentLayout,
          customLayout, messageTextview, positiveButton, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
