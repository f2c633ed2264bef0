/*
 * Holds the root LinearLayout and three filter text views of a promotion filter row. It is built
 * either by inflating the layout or by wrapping an existing view. Inflation always happens without
 * attaching; the view is then added to the parent only on request, and every path ends in bind.
 * bind looks up the three children by id and throws as soon as one is absent.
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

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class LayoutMainHomePromotionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NPGTextView tvFilterAll;

  @NonNull
  public final NPGTextView tvFilterCoupon;

  @NonNull
  public final NPGTextView tvFilterEvent;

  private LayoutMainHomePromotionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull NPGTextView tvFilterAll, @NonNull NPGTextView tvFilterCoupon,
      @NonNull NPGTextView tvFilterEvent) {
    this.rootView = rootView;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterCoupon = tvFilterCoupon;
    this.tvFilterEvent = tvFilterEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomePromotionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomePromotionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView below is the only
    // attach. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_main_home_promotion_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomePromotionFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump past the return, straight to the error path.
    missingId: {
      id = R.id.tvFilterAll;
      NPGTextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tvFilterCoupon;
      NPGTextView tvFilterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCoupon == null) {
        break missingId;
      }

      id = R.id.tvFilterEvent;
      NPGTextView tvFilterEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterEvent == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new LayoutMainHomePromotionFilterBinding((LinearLayout) rootView, tvFilterAll,
          tvFilterCoupon, tvFilterEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
