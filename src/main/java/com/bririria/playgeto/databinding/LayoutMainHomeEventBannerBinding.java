/*
 * Binds the event banner layout, a ConstraintLayout root holding a ViewPager2 and a RecyclerView,
 * to typed fields. Both inflate overloads inflate R.layout.layout_main_home_event_banner and pass
 * the root to bind. bind looks up each child by id and either builds the binding through the
 * private constructor or throws, naming the first id it could not find.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bririria.playgeto.R;

public final class LayoutMainHomeEventBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public static LayoutMainHomeEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, and attaching happens by hand below so the parent still
    // supplies layout params. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_main_home_event_banner, parent, false);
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

  private LayoutMainHomeEventBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerPager, @NonNull RecyclerView indicator) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.indicator = indicator;
  }

  @NonNull
  public static LayoutMainHomeEventBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bannerPager;
      ViewPager2 bannerPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      RecyclerView indicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root itself is cast, so rootView must be the layout's ConstraintLayout root; any other
      // view type fails this cast with a ClassCastException.
      return new LayoutMainHomeEventBannerBinding((ConstraintLayout) rootView, bannerPager,
          indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
