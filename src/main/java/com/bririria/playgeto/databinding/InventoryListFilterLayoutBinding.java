/*
 * Binds a horizontally scrolling filter bar: a HorizontalScrollView root with a LinearLayout and
 * six filter text views below it. Unlike the other bindings here, one field,
 * hsrCouponFilterLayout, is the root itself rather than a looked-up child, so it and getRoot
 * return the same object. inflate creates the bar and passes it to bind. bind casts the root, then
 * resolves the linear layout and tvFilter1 through tvFilter6 in order, throwing on the first
 * missing id.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class InventoryListFilterLayoutBinding implements ViewBinding {
  /**
   * Points to the same HorizontalScrollView as hsrCouponFilterLayout, since bind passes the root
   * for both arguments; a state change made through one is seen through the other.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView hsrCouponFilterLayout;

  @NonNull
  public final LinearLayout llCouponFilterLayout;

  /**
   * tvFilter1 through tvFilter6 are separate final fields, so code that treats the filters as a
   * group must list all six itself.
   */
  @NonNull
  public final NPGTextView tvFilter1;

  @NonNull
  public final NPGTextView tvFilter2;

  @NonNull
  public final NPGTextView tvFilter3;

  @NonNull
  public final NPGTextView tvFilter4;

  @NonNull
  public final NPGTextView tvFilter5;

  @NonNull
  public final NPGTextView tvFilter6;

  private InventoryListFilterLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView hsrCouponFilterLayout,
      @NonNull LinearLayout llCouponFilterLayout, @NonNull NPGTextView tvFilter1,
      @NonNull NPGTextView tvFilter2, @NonNull NPGTextView tvFilter3,
      @NonNull NPGTextView tvFilter4, @NonNull NPGTextView tvFilter5,
      @NonNull NPGTextView tvFilter6) {
    this.rootView = rootView;
    this.hsrCouponFilterLayout = hsrCouponFilterLayout;
    this.llCouponFilterLayout = llCouponFilterLayout;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvFilter5 = tvFilter5;
    this.tvFilter6 = tvFilter6;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryListFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryListFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the scroll view itself; passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.inventory_list_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a HorizontalScrollView. A wrong root type fails at the first cast with
   * ClassCastException, before any id is checked, rather than with the missing-view message.
   */
  @NonNull
  public static InventoryListFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the filter scroll view.
      HorizontalScrollView hsrCouponFilterLayout = (HorizontalScrollView) rootView;

      // The first id is assigned here, before any break can occur, so the error path always
      // reports a real resource id; the root cast above never breaks and needs no id.
      id = R.id.llCouponFilterLayout;
      LinearLayout llCouponFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCouponFilterLayout == null) {
        break missingId;
      }

      // The six filters are resolved in numeric order, so if tvFilter3 and tvFilter5 are both
      // missing, the message names tvFilter3.
      id = R.id.tvFilter1;
      NPGTextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tvFilter2;
      NPGTextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tvFilter3;
      NPGTextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tvFilter4;
      NPGTextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter4 == null) {
        break missingId;
      }

      id = R.id.tvFilter5;
      NPGTextView tvFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter5 == null) {
        break missingId;
      }

      id = R.id.tvFilter6;
      NPGTextView tvFilter6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter6 == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as
      // hsrCouponFilterLayout.
      return new InventoryListFilterLayoutBinding((HorizontalScrollView) rootView,
          hsrCouponFilterLayout, llCouponFilterLayout, tvFilter1, tvFilter2, tvFilter3, tvFilter4,
          tvFilter5, tvFilter6);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
