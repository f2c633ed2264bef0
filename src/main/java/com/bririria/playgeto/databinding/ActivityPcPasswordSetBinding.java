/*
 * Declares typed references to the views of the PC password set layout, plus the view model slot
 * those views bind to. Static helpers inflate or bind that layout, and setViewModel is left to a
 * subclass. Each variant that takes no component passes DataBindingUtil.getDefaultComponent() to
 * the variant that does, which hands R.layout.activity_pc_password_set to ViewDataBinding.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.bririria.playgeto.custom.NPGTextInputEditText;
import com.bririria.playgeto.custom.NPGTextView;
import com.bririria.playgeto.userinfo.getopassword.set.NPGGetoPasswordSetViewModel;

public abstract class ActivityPcPasswordSetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NPGTextView btConfirmButton;

  @NonNull
  public final NPGTextInputEditText etNewPassword;

  @NonNull
  public final NPGTextInputEditText etNewPasswordConfirm;

  @NonNull
  public final LinearLayout llGuideLayout;

  @NonNull
  public final LinearLayout llNoticeLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvNewPasswordConfirmWarningMessage;

  @NonNull
  public final NPGTextView tvNewPasswordWarningMessage;

  @NonNull
  public final NPGTextView tvSetPcPasswordTitle;

  @NonNull
  public final TextInputLayout vwNewPasswordConfirmLayout;

  @NonNull
  public final TextInputLayout vwNewPasswordLayout;

  /**
   * getViewModel returns this field, and the subclass's setViewModel writes it and requests a
   * rebind.
   */
  @Bindable
  protected NPGGetoPasswordSetViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Every view argument
   * is stored as given, so a subclass must pass views in exactly this parameter order.
   */
  protected ActivityPcPasswordSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, NPGTextView btConfirmButton, NPGTextInputEditText etNewPassword,
      NPGTextInputEditText etNewPasswordConfirm, LinearLayout llGuideLayout,
      LinearLayout llNoticeLayout, MaterialToolbar toolbar,
      NPGTextView tvNewPasswordConfirmWarningMessage, NPGTextView tvNewPasswordWarningMessage,
      NPGTextView tvSetPcPasswordTitle, TextInputLayout vwNewPasswordConfirmLayout,
      TextInputLayout vwNewPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btConfirmButton = btConfirmButton;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordConfirm = etNewPasswordConfirm;
    this.llGuideLayout = llGuideLayout;
    this.llNoticeLayout = llNoticeLayout;
    this.toolbar = toolbar;
    this.tvNewPasswordConfirmWarningMessage = tvNewPasswordConfirmWarningMessage;
    this.tvNewPasswordWarningMessage = tvNewPasswordWarningMessage;
    this.tvSetPcPasswordTitle = tvSetPcPasswordTitle;
    this.vwNewPasswordConfirmLayout = vwNewPasswordConfirmLayout;
    this.vwNewPasswordLayout = vwNewPasswordLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable NPGGetoPasswordSetViewModel viewModel);

  @Nullable
  public NPGGetoPasswordSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPcPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPcPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPcPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityPcPasswordSetBinding>inflateInternal(inflater, R.layout.activity_pc_password_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPcPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPcPasswordSetBinding>inflateInternal(inflater, R.layout.activity_pc_password_set, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityPcPasswordSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPcPasswordSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_pc_password_set.
    return (ActivityPcPasswordSetBinding)bind(component, view, R.layout.activity_pc_password_set);
  }
}
