/*
 * Exposes typed, final references to the views of R.layout.activity_pc_password_change, together
 * with a bindable NPGGetoPasswordChangeViewModel. The views are three NPGTextInputEditText fields,
 * three TextInputLayouts, six NPGTextViews, two LinearLayouts, an AppBarLayout and a
 * MaterialToolbar. Instances come from inflate or bind, and each overload without a component
 * forwards DataBindingUtil.getDefaultComponent(). getViewModel returns mViewModel, which stays
 * null until a subclass assigns it. setViewModel is abstract, so storing the model and any rebind
 * it triggers belong to the concrete subclass.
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
import com.bririria.playgeto.userinfo.getopassword.change.NPGGetoPasswordChangeViewModel;

public abstract class ActivityPcPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NPGTextView btConfirmButton;

  @NonNull
  public final NPGTextInputEditText etCurrentPassword;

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
  public final NPGTextView tvChangePcPasswordTitle;

  @NonNull
  public final NPGTextView tvCurrentPasswordWarningMessage;

  @NonNull
  public final NPGTextView tvNewPasswordConfirmWarningMessage;

  @NonNull
  public final NPGTextView tvNewPasswordWarningMessage;

  @NonNull
  public final NPGTextView tvResetPcPasswordButton;

  @NonNull
  public final TextInputLayout vwCurrentPasswordLayout;

  @NonNull
  public final TextInputLayout vwNewPasswordConfirmLayout;

  @NonNull
  public final TextInputLayout vwNewPasswordLayout;

  @Bindable
  protected NPGGetoPasswordChangeViewModel mViewModel;

  /**
   * Arguments follow the alphabetical order of the field names. Many share a type: six
   * NPGTextView, three NPGTextInputEditText, three TextInputLayout and two LinearLayout. A
   * subclass that swapped two same-typed arguments would still compile but would put the wrong
   * view behind a field.
   */
  protected ActivityPcPasswordChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, NPGTextView btConfirmButton,
      NPGTextInputEditText etCurrentPassword, NPGTextInputEditText etNewPassword,
      NPGTextInputEditText etNewPasswordConfirm, LinearLayout llGuideLayout,
      LinearLayout llNoticeLayout, MaterialToolbar toolbar,
      NPGTextView tvChangePcPasswordTitle,
      NPGTextView tvCurrentPasswordWarningMessage,
      NPGTextView tvNewPasswordConfirmWarningMessage,
      NPGTextView tvNewPasswordWarningMessage, NPGTextView tvResetPcPasswordButton,
      TextInputLayout vwCurrentPasswordLayout, TextInputLayout vwNewPasswordConfirmLayout,
      TextInputLayout vwNewPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btConfirmButton = btConfirmButton;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordConfirm = etNewPasswordConfirm;
    this.llGuideLayout = llGuideLayout;
    this.llNoticeLayout = llNoticeLayout;
    this.toolbar = toolbar;
    this.tvChangePcPasswordTitle = tvChangePcPasswordTitle;
    this.tvCurrentPasswordWarningMessage = tvCurrentPasswordWarningMessage;
    this.tvNewPasswordConfirmWarningMessage = tvNewPasswordConfirmWarningMessage;
    this.tvNewPasswordWarningMessage = tvNewPasswordWarningMessage;
    this.tvResetPcPasswordButton = tvResetPcPasswordButton;
    this.vwCurrentPasswordLayout = vwCurrentPasswordLayout;
    this.vwNewPasswordConfirmLayout = vwNewPasswordConfirmLayout;
    this.vwNewPasswordLayout = vwNewPasswordLayout;
  }

  public abstract void setViewModel(@Nullable NPGGetoPasswordChangeViewModel viewModel);

  /**
   * Returns the stored reference as is; it is null until a subclass has assigned mViewModel.
   */
  @Nullable
  public NPGGetoPasswordChangeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the root view itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityPcPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPcPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPcPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_pc_password_change, null, false, component);
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated tree is also
   * added to it.
   */
  @NonNull
  public static ActivityPcPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPcPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id, parent, attach flag and component all go straight to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pc_password_change, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists, using the default component.
   */
  public static ActivityPcPasswordChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPcPasswordChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up against R.layout.activity_pc_password_change and casts it to this type.
    return (ActivityPcPasswordChangeBinding)bind(component, view, R.layout.activity_pc_password_change);
  }
}
