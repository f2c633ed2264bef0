/*
 * Abstract data binding for the sign-up screen, exposing its checkboxes, agreement rows, titles,
 * toolbar and sign-up button, plus four nested bindings for the user-info layouts, as public final
 * fields. A concrete subclass supplies every value through the protected constructor, which stores
 * each argument in the field of the same name. The static inflate and bind overloads resolve the
 * layout by R.layout.activity_sign_up, and the non-deprecated ones add the default component.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Data binding base for activity_sign_up. It has no variables. The four included user-info
 * bindings (view_user_info_layout / view_user_info_input_layout, for user and parent) are owned by
 * ActivitySignUpBindingImpl, which passes the views in this constructor's parameter order.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * Checkboxes are paired with a ConstraintLayout row of the same prefix and, for the three
   * individual items, an image view with the Terms suffix; the binding only holds these references
   * and sets no checked state.
   */
  @NonNull
  public final CheckBox allServiceCheckBtn;

  @NonNull
  public final ConstraintLayout allServiceCheckLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatButton btSignUpButton;

  /**
   * The parent and user info containers are plain FrameLayouts; the views of the user-info layouts
   * are reached through the four nested bindings further down, not through these fields.
   */
  @NonNull
  public final FrameLayout clParentInfoContainer;

  @NonNull
  public final FrameLayout clUserInfoContainer;

  @NonNull
  public final CheckBox individualParentCheckBtn;

  @NonNull
  public final ConstraintLayout individualParentCheckLayout;

  @NonNull
  public final AppCompatImageView individualParentCheckTerms;

  @NonNull
  public final CheckBox individualUnderFourteenCheckBtn;

  @NonNull
  public final ConstraintLayout individualUnderFourteenCheckLayout;

  @NonNull
  public final AppCompatImageView individualUnderFourteenCheckTerms;

  @NonNull
  public final CheckBox locationUnderFourteenCheckBtn;

  @NonNull
  public final ConstraintLayout locationUnderFourteenCheckLayout;

  @NonNull
  public final AppCompatImageView locationUnderFourteenCheckTerms;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvParentInfoTitle;

  @NonNull
  public final NPGTextView tvSignUpTitle;

  @NonNull
  public final NPGTextView tvUnderFourteenTitle;

  @NonNull
  public final NPGTextView tvUserInfoTitle;

  @NonNull
  public final LinearLayoutCompat underFourteenLayout;

  /**
   * The nested bindings come in two pairs of the same type, one for the parent and one for the
   * user; since the types repeat, the compiler cannot catch two of them passed in swapped order.
   */
  @NonNull
  public final ViewUserInfoInputLayoutBinding vwParentInfoInputLayout;

  @NonNull
  public final ViewUserInfoLayoutBinding vwParentInfoLayout;

  @NonNull
  public final ViewUserInfoInputLayoutBinding vwUserInputLayout;

  @NonNull
  public final ViewUserInfoLayoutBinding vwUserLayout;

  /**
   * Parameters follow alphabetical field order; several neighbours share a type (CheckBox,
   * ConstraintLayout, NPGTextView and the two nested binding types), so a caller that shifts one
   * argument still compiles but fills the wrong fields.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox allServiceCheckBtn, ConstraintLayout allServiceCheckLayout,
      AppBarLayout appbarLayout, AppCompatButton btSignUpButton,
      FrameLayout clParentInfoContainer, FrameLayout clUserInfoContainer,
      CheckBox individualParentCheckBtn, ConstraintLayout individualParentCheckLayout,
      AppCompatImageView individualParentCheckTerms, CheckBox individualUnderFourteenCheckBtn,
      ConstraintLayout individualUnderFourteenCheckLayout,
      AppCompatImageView individualUnderFourteenCheckTerms, CheckBox locationUnderFourteenCheckBtn,
      ConstraintLayout locationUnderFourteenCheckLayout,
      AppCompatImageView locationUnderFourteenCheckTerms, MaterialToolbar toolbar,
      NPGTextView tvParentInfoTitle, NPGTextView tvSignUpTitle, NPGTextView tvUnderFourteenTitle,
      NPGTextView tvUserInfoTitle, LinearLayoutCompat underFourteenLayout,
      ViewUserInfoInputLayoutBinding vwParentInfoInputLayout,
      ViewUserInfoLayoutBinding vwParentInfoLayout, ViewUserInfoInputLayoutBinding vwUserInputLayout,
      ViewUserInfoLayoutBinding vwUserLayout) {
    // The local field count sizes the observer slots kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is checked here; each is stored exactly as given.
    this.allServiceCheckBtn = allServiceCheckBtn;
    this.allServiceCheckLayout = allServiceCheckLayout;
    this.appbarLayout = appbarLayout;
    this.btSignUpButton = btSignUpButton;
    this.clParentInfoContainer = clParentInfoContainer;
    this.clUserInfoContainer = clUserInfoContainer;
    this.individualParentCheckBtn = individualParentCheckBtn;
    this.individualParentCheckLayout = individualParentCheckLayout;
    this.individualParentCheckTerms = individualParentCheckTerms;
    this.individualUnderFourteenCheckBtn = individualUnderFourteenCheckBtn;
    this.individualUnderFourteenCheckLayout = individualUnderFourteenCheckLayout;
    this.individualUnderFourteenCheckTerms = individualUnderFourteenCheckTerms;
    this.locationUnderFourteenCheckBtn = locationUnderFourteenCheckBtn;
    this.locationUnderFourteenCheckLayout = locationUnderFourteenCheckLayout;
    this.locationUnderFourteenCheckTerms = locationUnderFourteenCheckTerms;
    this.toolbar = toolbar;
    this.tvParentInfoTitle = tvParentInfoTitle;
    this.tvSignUpTitle = tvSignUpTitle;
    this.tvUnderFourteenTitle = tvUnderFourteenTitle;
    this.tvUserInfoTitle = tvUserInfoTitle;
    this.underFourteenLayout = underFourteenLayout;
    this.vwParentInfoInputLayout = vwParentInfoInputLayout;
    this.vwParentInfoLayout = vwParentInfoLayout;
    this.vwUserInputLayout = vwUserInputLayout;
    this.vwUserLayout = vwUserLayout;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to construct.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not turned into layout params during
    // inflation.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_sign_up, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built for this layout id, cast to the base type.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
