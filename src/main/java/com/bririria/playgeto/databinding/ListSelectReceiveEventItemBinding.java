/*
 * View binding for a list row that holds a background view and a Lottie animation view. Both
 * inflate overloads funnel into bind. bind looks up each child by id in turn and builds the
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id. The root is cast to ConstraintLayout, so the layout's top element must be one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bririria.playgeto.R;

public final class ListSelectReceiveEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemBG;

  @NonNull
  public final LottieAnimationView lottieView;

  private ListSelectReceiveEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemBG, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.itemBG = itemBG;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectReceiveEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectReceiveEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and bind receives the
    // row itself rather than the parent.
    View root = inflater.inflate(R.layout.list_select_receive_event_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectReceiveEventItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out of this block leaves it on the view
    // that was not found.
    missingId: {
      id = R.id.itemBG;
      View itemBG = ViewBindings.findChildViewById(rootView, id);
      if (itemBG == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new ListSelectReceiveEventItemBinding((ConstraintLayout) rootView, itemBG, lottieView);
    }
    // Example: if itemBG is found but lottie_view is absent, id holds R.id.lottie_view and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
