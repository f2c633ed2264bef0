/*
 * Provides the static factories for the read-only user-info layout. The inflate overloads all end
 * in inflateInternal with R.layout.view_user_info_layout, and bind looks up a binding for a view
 * already inflated from that layout. Either way the object returned is the concrete subclass.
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
import com.bririria.playgeto.custom.NPGTextView;

/**
 * Holds the eleven text views of layout R.layout.view_user_info_layout. All are final and set once
 * by the subclass constructor.
 */
public abstract class ViewUserInfoLayoutBinding extends ViewDataBinding {
  /**
   * Most value views, such as tvBirthDay, pair with a title view such as tvBirthDayTitle;
   * tvChannelName and tvUserId have no title of their own.
   */
  @NonNull
  public final NPGTextView tvBirthDay;

  @NonNull
  public final NPGTextView tvBirthDayTitle;

  @NonNull
  public final NPGTextView tvChannelName;

  @NonNull
  public final NPGTextView tvIDTitle;

  @NonNull
  public final NPGTextView tvName;

  @NonNull
  public final NPGTextView tvNameTitle;

  @NonNull
  public final NPGTextView tvPhone;

  @NonNull
  public final NPGTextView tvPhoneTitle;

  @NonNull
  public final NPGTextView tvSex;

  @NonNull
  public final NPGTextView tvSexTitle;

  @NonNull
  public final NPGTextView tvUserId;

  /**
   * The view arguments come in alphabetical field order. The subclass must pass them in that same
   * order, because all are NPGTextView and a swap would compile without error.
   */
  protected ViewUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NPGTextView tvBirthDay, NPGTextView tvBirthDayTitle, NPGTextView tvChannelName,
      NPGTextView tvIDTitle, NPGTextView tvName, NPGTextView tvNameTitle, NPGTextView tvPhone,
      NPGTextView tvPhoneTitle, NPGTextView tvSex, NPGTextView tvSexTitle, NPGTextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBirthDay = tvBirthDay;
    this.tvBirthDayTitle = tvBirthDayTitle;
    this.tvChannelName = tvChannelName;
    this.tvIDTitle = tvIDTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ViewUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot true also adds the view
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_user_info_layout, null, false, component);
  }

  public static ViewUserInfoLayoutBinding bind(@NonNull View view) {
    // Default-component form of the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout R.layout.view_user_info_layout.
    return (ViewUserInfoLayoutBinding)bind(component, view, R.layout.view_user_info_layout);
  }
}
