/*
 * Declares the typed fields for the activity_point_spend_receive layout and the static entry
 * points that create or attach its binding. The bottom sheet is held as its own nested binding, so
 * callers reach its views through that object rather than through fields of this class. Overloads
 * without a component argument use DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads pass the layout id to inflateInternal or ViewDataBinding.bind and
 * cast the result.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;
import com.bririria.playgeto.databinding.FragmentPointTouchSpendReceiveBottomsheetBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Data binding base for activity_point_spend_receive (point spend/receive screen). It has no variables.
 */
public abstract class ActivityPointSpendReceiveBinding extends ViewDataBinding {
  /**
   * Nested binding for the bottom sheet. The subclass creates it from the view found under the
   * bottom_sheet id.
   */
  @NonNull
  public final FragmentPointTouchSpendReceiveBottomsheetBinding bottomSheet;

  @NonNull
  public final View dimBottomSheet;

  @NonNull
  public final FrameLayout participationHistory;

  @NonNull
  public final FrameLayout serviceAgree;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the nested binding and views in the order the subclass casts them. The local field
   * count goes straight to ViewDataBinding.
   */
  protected ActivityPointSpendReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentPointTouchSpendReceiveBottomsheetBinding bottomSheet, View dimBottomSheet, FrameLayout participationHistory, FrameLayout serviceAgree, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.dimBottomSheet = dimBottomSheet;
    this.participationHistory = participationHistory;
    this.serviceAgree = serviceAgree;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPointSpendReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointSpendReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_point_spend_receive under root. When attachToRoot is true the inflated
    // tree is added to root, and when it is false root only supplies layout params.
    return ViewDataBinding.<ActivityPointSpendReceiveBinding>inflateInternal(inflater, R.layout.activity_point_spend_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointSpendReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointSpendReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityPointSpendReceiveBinding>inflateInternal(inflater, R.layout.activity_point_spend_receive, null, false, component);
  }

  public static ActivityPointSpendReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointSpendReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of activity_point_spend_receive, because the layout id
    // chooses the binding class that is built.
    return (ActivityPointSpendReceiveBinding)bind(component, view, R.layout.activity_point_spend_receive);
  }
}
