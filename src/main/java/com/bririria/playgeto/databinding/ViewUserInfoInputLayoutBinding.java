/*
 * Declares the view fields of the user-info input form and the static factories that create it.
 * Each inflate overload either fetches the default component from DataBindingUtil or takes one,
 * then calls inflateInternal with R.layout.view_user_info_input_layout, which returns the concrete
 * subclass. bind does the same for a view that is already inflated. Every view reaches these
 * fields only through the protected constructor.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bririria.playgeto.custom.NPGTextView;

/**
 * Holds the views of layout R.layout.view_user_info_input_layout. A subclass supplies them through
 * the protected constructor, and all fields are final and set once.
 */
public abstract class ViewUserInfoInputLayoutBinding extends ViewDataBinding {
  /**
   * The three edit texts, their TextInputLayout wrappers and the warning text views form name,
   * birthday and phone groups; the subclass casts each one from its slot in the mapped view array.
   */
  @NonNull
  public final TextInputEditText etInputBirthDay;

  @NonNull
  public final TextInputEditText etInputName;

  @NonNull
  public final TextInputEditText etInputPhone;

  @NonNull
  public final LinearLayout llSexRadioView;

  @NonNull
  public final NPGTextView tvChannelName;

  @NonNull
  public final NPGTextView tvIDTitle;

  @NonNull
  public final NPGTextView tvInputBirthdayWarningMessage;

  @NonNull
  public final NPGTextView tvInputNameWarningMessage;

  @NonNull
  public final NPGTextView tvInputPhoneLayoutWarningMessage;

  @NonNull
  public final NPGTextView tvUserId;

  @NonNull
  public final TextInputLayout vwInputBirthdayLayout;

  @NonNull
  public final TextInputLayout vwInputNameLayout;

  @NonNull
  public final TextInputLayout vwInputPhoneLayout;

  @NonNull
  public final AppCompatRadioButton vwRadioFemale;

  @NonNull
  public final AppCompatRadioButton vwRadioMale;

  @NonNull
  public final RadioGroup vwSexRadioGroup;

  @NonNull
  public final ConstraintLayout vwUserIDLayout;

  /**
   * Arguments after _localFieldCount follow the alphabetical order of the field names, not the
   * layout order, so adding or renaming a view shifts positions that the subclass call must match.
   * _localFieldCount is the count of observed fields passed on to ViewDataBinding; the subclass
   * passes 0.
   */
  protected ViewUserInfoInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etInputBirthDay, TextInputEditText etInputName,
      TextInputEditText etInputPhone, LinearLayout llSexRadioView, NPGTextView tvChannelName,
      NPGTextView tvIDTitle, NPGTextView tvInputBirthdayWarningMessage,
      NPGTextView tvInputNameWarningMessage, NPGTextView tvInputPhoneLayoutWarningMessage,
      NPGTextView tvUserId, TextInputLayout vwInputBirthdayLayout,
      TextInputLayout vwInputNameLayout, TextInputLayout vwInputPhoneLayout,
      AppCompatRadioButton vwRadioFemale, AppCompatRadioButton vwRadioMale,
      RadioGroup vwSexRadioGroup, ConstraintLayout vwUserIDLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputBirthDay = etInputBirthDay;
    this.etInputName = etInputName;
    this.etInputPhone = etInputPhone;
    this.llSexRadioView = llSexRadioView;
    this.tvChannelName = tvChannelName;
    this.tvIDTitle = tvIDTitle;
    this.tvInputBirthdayWarningMessage = tvInputBirthdayWarningMessage;
    this.tvInputNameWarningMessage = tvInputNameWarningMessage;
    this.tvInputPhoneLayoutWarningMessage = tvInputPhoneLayoutWarningMessage;
    this.tvUserId = tvUserId;
    this.vwInputBirthdayLayout = vwInputBirthdayLayout;
    this.vwInputNameLayout = vwInputNameLayout;
    this.vwInputPhoneLayout = vwInputPhoneLayout;
    this.vwRadioFemale = vwRadioFemale;
    this.vwRadioMale = vwRadioMale;
    this.vwSexRadioGroup = vwSexRadioGroup;
    this.vwUserIDLayout = vwUserIDLayout;
  }

  @NonNull
  public static ViewUserInfoInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserInfoInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserInfoInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and with attachToRoot true the inflated
    // view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_user_info_input_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUserInfoInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_user_info_input_layout, null, false, component);
  }

  public static ViewUserInfoInputLayoutBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserInfoInputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout R.layout.view_user_info_input_layout.
    return (ViewUserInfoInputLayoutBinding)bind(component, view, R.layout.view_user_info_input_layout);
  }
}
