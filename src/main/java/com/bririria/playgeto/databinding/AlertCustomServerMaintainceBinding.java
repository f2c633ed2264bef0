/*
 * Binds the alert_custom_server_maintaince layout, whose LinearLayout root holds a single
 * NPGTextView with id message. The inflate overloads inflate the layout and hand its root to bind,
 * which is also the entry point for a root inflated elsewhere.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;
import com.bririria.playgeto.custom.NPGTextView;

@SuppressWarnings("unused")
public final class AlertCustomServerMaintainceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NPGTextView message;

  private AlertCustomServerMaintainceBinding(@NonNull LinearLayout rootView,
      @NonNull NPGTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCustomServerMaintainceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCustomServerMaintainceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_custom_server_maintaince, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCustomServerMaintainceBinding bind(@NonNull View rootView) {
    NPGTextView message = ViewBindings.findChildViewById(rootView, R.id.message);
    // With only one required child there is no labelled block, so a missing message view throws at
    // once with its resource name.
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AlertCustomServerMaintainceBinding((LinearLayout) rootView, message);
  }
}
