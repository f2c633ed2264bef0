/*
 * Declares the typed view fields and the bindable viewModel for the activity_pc_password_reset
 * layout, along with static inflate and bind helpers. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or for an existing view tree ViewDataBinding.bind, with this
 * layout. A subclass supplies setViewModel and hands the views it found to the protected
 * constructor.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.bririria.playgeto.userinfo.getopassword.reset.NPGGetoPasswordResetViewModel;

public abstract class ActivityPcPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NPGTextView btConfirmButton;

  @NonNull
  public final NPGTextInputEditText etNewPassword;

  @NonNull
  public final NPGTextInputEditText etNewPasswordConfirm;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvChangePcPasswordTitle;

  @NonNull
  public final NPGTextView tvNewPasswordConfirmWarningMessage;

  @NonNull
  public final NPGTextView tvNewPasswordWarningMessage;

  @NonNull
  public final TextInputLayout vwNewPasswordConfirmLayout;

  @NonNull
  public final TextInputLayout vwNewPasswordLayout;

  /**
   * Only an implementation of setViewModel writes this field; nothing shown here assigns it, so it
   * is null until then.
   */
  @Bindable
  protected NPGGetoPasswordResetViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed fields a subclass can
   * register. The view arguments arrive already cast, and none may be null.
   */
  protected ActivityPcPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, NPGTextView btConfirmButton, NPGTextInputEditText etNewPassword,
      NPGTextInputEditText etNewPasswordConfirm, MaterialToolbar toolbar,
      NPGTextView tvChangePcPasswordTitle, NPGTextView tvNewPasswordConfirmWarningMessage,
      NPGTextView tvNewPasswordWarningMessage, TextInputLayout vwNewPasswordConfirmLayout,
      TextInputLayout vwNewPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btConfirmButton = btConfirmButton;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordConfirm = etNewPasswordConfirm;
    this.toolbar = toolbar;
    this.tvChangePcPasswordTitle = tvChangePcPasswordTitle;
    this.tvNewPasswordConfirmWarningMessage = tvNewPasswordConfirmWarningMessage;
    this.tvNewPasswordWarningMessage = tvNewPasswordWarningMessage;
    this.vwNewPasswordConfirmLayout = vwNewPasswordConfirmLayout;
    this.vwNewPasswordLayout = vwNewPasswordLayout;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NPGGetoPasswordResetViewModel viewModel);

  @Nullable
  public NPGGetoPasswordResetViewModel getViewModel() {
    // Returns the stored field as it is: null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ActivityPcPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent. Otherwise parent is used only for the
    // root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPcPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPcPasswordResetBinding>inflateInternal(inflater, R.layout.activity_pc_password_reset, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPcPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPcPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPcPasswordResetBinding>inflateInternal(inflater, R.layout.activity_pc_password_reset, null, false, component);
  }

  public static ActivityPcPasswordResetBinding bind(@NonNull View view) {
    // For a view already inflated from activity_pc_password_reset, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPcPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree coming from activity_pc_password_reset, the layout passed
    // to ViewDataBinding.bind.
    return (ActivityPcPasswordResetBinding)ViewDataBinding.bind(component, view, R.layout.activity_pc_password_reset);
  }
}
