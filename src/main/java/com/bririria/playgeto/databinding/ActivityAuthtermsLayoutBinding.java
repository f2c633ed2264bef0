/*
 * Holds final, non-null references to eighteen views of the activity_authterms_layout layout.
 * These are five CheckBox fields and five ConstraintLayout containers, two SelectableLinearLayout
 * views, two AppCompatImageView views, an NPGButton, an NPGTextView, an AppBarLayout and a
 * MaterialToolbar. Static inflate and bind overloads create the holder or attach it to an existing
 * view. Each overload without a component argument uses DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGButton;
import com.bririria.playgeto.custom.NPGTextView;
import com.bririria.playgeto.custom.SelectableLinearLayout;

public abstract class ActivityAuthtermsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allServiceAuthLayout;

  @NonNull
  public final NPGTextView allServiceAuthTitle;

  @NonNull
  public final CheckBox allServiceCheckBtn;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NPGButton btnAgree;

  @NonNull
  public final ConstraintLayout eventAuthLayout;

  @NonNull
  public final CheckBox eventCheckBtn;

  /**
   * Despite its name, this field is an AppCompatImageView, not a container. The same is true of
   * serviceAuthDetailLayout.
   */
  @NonNull
  public final AppCompatImageView individualAuthDetailLayout;

  @NonNull
  public final ConstraintLayout individualAuthLayout;

  @NonNull
  public final CheckBox individualCheckBtn;

  @NonNull
  public final ConstraintLayout nightEventAuthLayout;

  @NonNull
  public final CheckBox nightEventCheckBtn;

  /**
   * overFourteen and underFourteen share the SelectableLinearLayout type. Nothing in this holder
   * links one to the other; any selection logic must be handled elsewhere.
   */
  @NonNull
  public final SelectableLinearLayout overFourteen;

  @NonNull
  public final AppCompatImageView serviceAuthDetailLayout;

  @NonNull
  public final ConstraintLayout serviceAuthLayout;

  @NonNull
  public final CheckBox serviceCheckBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SelectableLinearLayout underFourteen;

  /**
   * A subclass must pass every view in this exact order. Several parameters share a type: five
   * CheckBoxes, five ConstraintLayouts, two images and two SelectableLinearLayouts. Swapping two
   * of the same type still compiles but assigns the wrong view to a field.
   */
  protected ActivityAuthtermsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout allServiceAuthLayout,
      NPGTextView allServiceAuthTitle, CheckBox allServiceCheckBtn, AppBarLayout appbarLayout,
      NPGButton btnAgree, ConstraintLayout eventAuthLayout, CheckBox eventCheckBtn,
      AppCompatImageView individualAuthDetailLayout, ConstraintLayout individualAuthLayout,
      CheckBox individualCheckBtn, ConstraintLayout nightEventAuthLayout,
      CheckBox nightEventCheckBtn, SelectableLinearLayout overFourteen,
      AppCompatImageView serviceAuthDetailLayout, ConstraintLayout serviceAuthLayout,
      CheckBox serviceCheckBtn, MaterialToolbar toolbar,
      SelectableLinearLayout underFourteen) {
    // The parent receives the binding component, the root and the observed-field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.allServiceAuthLayout = allServiceAuthLayout;
    this.allServiceAuthTitle = allServiceAuthTitle;
    this.allServiceCheckBtn = allServiceCheckBtn;
    this.appbarLayout = appbarLayout;
    this.btnAgree = btnAgree;
    this.eventAuthLayout = eventAuthLayout;
    this.eventCheckBtn = eventCheckBtn;
    this.individualAuthDetailLayout = individualAuthDetailLayout;
    this.individualAuthLayout = individualAuthLayout;
    this.individualCheckBtn = individualCheckBtn;
    this.nightEventAuthLayout = nightEventAuthLayout;
    this.nightEventCheckBtn = nightEventCheckBtn;
    this.overFourteen = overFourteen;
    this.serviceAuthDetailLayout = serviceAuthDetailLayout;
    this.serviceAuthLayout = serviceAuthLayout;
    this.serviceCheckBtn = serviceCheckBtn;
    this.toolbar = toolbar;
    this.underFourteen = underFourteen;
  }

  @NonNull
  public static ActivityAuthtermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed so that both overloads take the same path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthtermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<ActivityAuthtermsLayoutBinding>inflateInternal(inflater, R.layout.activity_authterms_layout, null, false, component);
  }

  @NonNull
  public static ActivityAuthtermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthtermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    // Otherwise root, when given, only supplies layout parameters.
    return ViewDataBinding.<ActivityAuthtermsLayoutBinding>inflateInternal(inflater, R.layout.activity_authterms_layout, root, attachToRoot, component);
  }

  public static ActivityAuthtermsLayoutBinding bind(@NonNull View view) {
    // This delegates to the component overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthtermsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding for the view is looked up under the activity_authterms_layout id and cast to
    // this type.
    return (ActivityAuthtermsLayoutBinding)bind(component, view, R.layout.activity_authterms_layout);
  }
}
