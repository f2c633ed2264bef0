/*
 * An abstract data-binding base for the sign-up-complete-with-event layout that exposes thirteen
 * view references and a bindable view model. A concrete subclass implements setViewModel and the
 * binding logic. All static inflate and bind overloads pass the same layout id into
 * ViewDataBinding.inflateInternal or bind. When the caller gives no component, they use
 * DataBindingUtil's default component.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGEditText;
import com.bririria.playgeto.custom.NPGTextView;
import com.bririria.playgeto.signup.complete.NPGSignUpCompleteWithEventViewModel;

public abstract class ActivitySignupCompleteWithEventBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout bottomButtonContainer;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final NPGEditText inputCode;

  @NonNull
  public final NPGTextView invitedButton;

  @NonNull
  public final LinearLayout llUserInfoView;

  @NonNull
  public final NPGTextView notInvitedButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvChannelName;

  @NonNull
  public final NPGTextView tvInputCodeWarningMessage;

  @NonNull
  public final NPGTextView tvSignUpCompleteText;

  @NonNull
  public final NPGTextView tvSignUpCompleteTitle;

  @NonNull
  public final NPGTextView tvUserId;

  @Bindable
  protected NPGSignUpCompleteWithEventViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass, which uses it to size the slots for observed fields.
   */
  protected ActivitySignupCompleteWithEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ConstraintLayout bottomButtonContainer,
      Button confirmButton, NPGEditText inputCode, NPGTextView invitedButton,
      LinearLayout llUserInfoView, NPGTextView notInvitedButton, MaterialToolbar toolbar,
      NPGTextView tvChannelName, NPGTextView tvInputCodeWarningMessage,
      NPGTextView tvSignUpCompleteText, NPGTextView tvSignUpCompleteTitle, NPGTextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bottomButtonContainer = bottomButtonContainer;
    this.confirmButton = confirmButton;
    this.inputCode = inputCode;
    this.invitedButton = invitedButton;
    this.llUserInfoView = llUserInfoView;
    this.notInvitedButton = notInvitedButton;
    this.toolbar = toolbar;
    this.tvChannelName = tvChannelName;
    this.tvInputCodeWarningMessage = tvInputCodeWarningMessage;
    this.tvSignUpCompleteText = tvSignUpCompleteText;
    this.tvSignUpCompleteTitle = tvSignUpCompleteTitle;
    this.tvUserId = tvUserId;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable NPGSignUpCompleteWithEventViewModel viewModel);

  @Nullable
  public NPGSignUpCompleteWithEventViewModel getViewModel() {
    // Returns the last model set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySignupCompleteWithEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignupCompleteWithEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupCompleteWithEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent overload, with a null parent and no attachment.
    return ViewDataBinding.<ActivitySignupCompleteWithEventBinding>inflateInternal(inflater, R.layout.activity_signup_complete_with_event, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignupCompleteWithEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. The generic argument fixes the
    // return type.
    return ViewDataBinding.<ActivitySignupCompleteWithEventBinding>inflateInternal(inflater, R.layout.activity_signup_complete_with_event, parent, attachToParent, component);
  }

  /**
   * The view should be the root of this layout, or the bind call below cannot produce a matching
   * binding.
   */
  public static ActivitySignupCompleteWithEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupCompleteWithEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general binding for this layout id, which is cast to this
    // type.
    return (ActivitySignupCompleteWithEventBinding)bind(component, view, R.layout.activity_signup_complete_with_event);
  }
}
