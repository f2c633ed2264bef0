/*
 * Binds the alert_dialog_camera_permission_layout layout: a RelativeLayout with a title, a
 * message, positive and negative NPGTextView buttons and a FrameLayout slot named customLayout.
 * inflate builds the view tree and may attach it to a parent. bind then resolves each child by id
 * in a fixed order and throws NullPointerException naming the first id it cannot find. Here the
 * layout and ids resolve against the imported R class of a different package than the login and
 * maintenance bindings use.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.custom.NPGTextView;
import com.fendabex.drariria.adapter.max.R;

@SuppressWarnings("unused")
public final class AlertDialogCameraPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final NPGTextView messageTextview;

  @NonNull
  public final NPGTextView negativeButton;

  @NonNull
  public final NPGTextView positiveButton;

  @NonNull
  public final NPGTextView titleTextview;

  private AlertDialogCameraPermissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout customLayout, @NonNull NPGTextView messageTextview,
      @NonNull NPGTextView negativeButton, @NonNull NPGTextView positiveButton,
      @NonNull NPGTextView titleTextview) {
    this.rootView = rootView;
    this.customLayout = customLayout;
    this.messageTextview = messageTextview;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCameraPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCameraPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself, which is the view
    // bind expects as rootView.
    View root = inflater.inflate(R.layout.alert_dialog_camera_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCameraPermissionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run in the order customLayout, messageTextview, negativeButton, positiveButton,
    // titleTextview. If both buttons are absent, only negative_button is reported, because the
    // first break ends the search.
    missingId: {
      id = R.id.custom_layout;
      FrameLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.message_textview;
      NPGTextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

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

      id = R.id.title_textview;
      NPGTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Casts to RelativeLayout, so the layout's root must stay a RelativeLayout for bind to
      // succeed.
      return new AlertDialogCameraPermissionLayoutBinding((RelativeLayout) rootView, customLayout,
          messageTextview, negativeButton, positiveButton, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
