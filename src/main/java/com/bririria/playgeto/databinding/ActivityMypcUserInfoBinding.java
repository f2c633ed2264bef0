/*
 * Holds the views of layout activity_mypc_user_info as public final fields, two of which are
 * nested bindings for included layouts, and offers static inflate and bind entry points. The
 * inflate overloads without a component add DataBindingUtil's default component and forward to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal with
 * R.layout.activity_mypc_user_info, and bind forwards the same way to ViewDataBinding.bind. A
 * subclass passes the found views up through the protected constructor, which assigns each field
 * once.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

/**
 * Data-binding base for layout activity_mypc_user_info. It declares no bindable variables; the layout root carries
 * the tag "layout/activity_mypc_user_info_0".
 */
public abstract class ActivityMypcUserInfoBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view, so the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBinding accountListBottomsheet;

  @NonNull
  public final com.bririria.playgeto.databinding.FragmentUserInfoCalendarBottomsheetBinding calendarBottomsheet;

  @NonNull
  public final android.view.View accountListDim;

  @NonNull
  public final android.view.View calendarDim;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivSelectID;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mUserTimeRecyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * accountListDim and calendarDim are both View, and ivBack and ivSelectID are both ImageView. A
   * subclass that swaps either pair still compiles but binds the wrong views.
   */
  protected ActivityMypcUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBinding accountListBottomsheet, com.bririria.playgeto.databinding.FragmentUserInfoCalendarBottomsheetBinding calendarBottomsheet, android.view.View accountListDim, android.view.View calendarDim, android.widget.ImageView ivBack, android.widget.ImageView ivSelectID, androidx.recyclerview.widget.RecyclerView mUserTimeRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountListBottomsheet = accountListBottomsheet;
    this.calendarBottomsheet = calendarBottomsheet;
    this.accountListDim = accountListDim;
    this.calendarDim = calendarDim;
    this.ivBack = ivBack;
    this.ivSelectID = ivSelectID;
    this.mUserTimeRecyclerView = mUserTimeRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMypcUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached, and uses the default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMypcUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Like the one-argument form, but the caller chooses the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMypcUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMypcUserInfoBinding>inflateInternal(inflater, R.layout.activity_mypc_user_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMypcUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate overloads end here, with the layout id fixed to activity_mypc_user_info.
    return ViewDataBinding.<ActivityMypcUserInfoBinding>inflateInternal(inflater, R.layout.activity_mypc_user_info, root, attachToRoot, component);
  }

  public static ActivityMypcUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMypcUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding the library finds for this view is of another
    // class.
    return (ActivityMypcUserInfoBinding)bind(component, view, R.layout.activity_mypc_user_info);
  }
}
