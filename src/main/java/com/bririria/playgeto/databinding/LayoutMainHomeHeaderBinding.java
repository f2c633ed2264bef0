/*
 * Binds the home header layout, a ConstraintLayout root holding four ImageViews, to final fields.
 * inflate inflates R.layout.layout_main_home_header and calls bind. bind finds the children in the
 * order bi, coupon, daily_point, notification. It builds the binding only when all four exist;
 * otherwise it throws with the resource name of the first one missing.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;

public final class LayoutMainHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bi;

  @NonNull
  public final ImageView coupon;

  @NonNull
  public final ImageView dailyPoint;

  @NonNull
  public final ImageView notification;

  @NonNull
  public static LayoutMainHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through the inflater, keeps the parent's layout
    // params while bind runs on the bare root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_main_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutMainHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bi,
      @NonNull ImageView coupon, @NonNull ImageView dailyPoint, @NonNull ImageView notification) {
    this.rootView = rootView;
    this.bi = bi;
    this.coupon = coupon;
    this.dailyPoint = dailyPoint;
    this.notification = notification;
  }

  @NonNull
  public static LayoutMainHomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bi;
      ImageView bi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bi == null) {
        break missingId;
      }

      id = R.id.coupon;
      ImageView coupon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      // The field is dailyPoint but the id looked up is daily_point, so the lookup and the layout
      // id must change together.
      id = R.id.daily_point;
      ImageView dailyPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailyPoint == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      return new LayoutMainHomeHeaderBinding((ConstraintLayout) rootView, bi, coupon, dailyPoint,
          notification);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // coupon is absent, bi was found and the message names the coupon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
