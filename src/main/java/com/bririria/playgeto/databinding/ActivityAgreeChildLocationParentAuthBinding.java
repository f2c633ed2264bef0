/*
 * Holds typed references to the views of the activity_agree_child_location_parent_auth layout, so
 * screen code can reach them without calling findViewById. Every inflate and bind overload ends in
 * ViewDataBinding with that layout's resource id. The overloads that take no component pass
 * DataBindingUtil's default component. A subclass fills the fields once through the protected
 * constructor, so each field is final and fixed for the life of the binding.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

/**
 * Abstract: instances come from the inflate and bind factories, which return the subclass that
 * maps the layout's ids into these fields.
 */
public abstract class ActivityAgreeChildLocationParentAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatCheckBox btChildLocationAgree;

  @NonNull
  public final AppCompatButton btParentAuth;

  @NonNull
  public final AppCompatCheckBox btParentAuthAgree;

  /**
   * Typed as a FrameLayout, whatever its cl prefix suggests.
   */
  @NonNull
  public final FrameLayout clParentInfoContainer;

  @NonNull
  public final ImageView ivChildLocationAgreeDetail;

  @NonNull
  public final ImageView ivParentAuthAgreeDetail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvBirthDay;

  @NonNull
  public final NPGTextView tvBirthDayTitle;

  @NonNull
  public final NPGTextView tvName;

  @NonNull
  public final NPGTextView tvNameTitle;

  @NonNull
  public final NPGTextView tvParentAuthAgree;

  @NonNull
  public final NPGTextView tvParentInfoTitle;

  @NonNull
  public final NPGTextView tvPhone;

  @NonNull
  public final NPGTextView tvPhoneTitle;

  @NonNull
  public final NPGTextView tvSex;

  @NonNull
  public final NPGTextView tvSexTitle;

  @NonNull
  public final NPGTextView tvSignUpTitle;

  @NonNull
  public final NPGTextView tvbtChildLocationAgree;

  @NonNull
  public final ConstraintLayout vwParentAuthAgreeCheckView;

  @NonNull
  public final ConstraintLayout vwUnderFourteenAllCheckView;

  @NonNull
  public final LinearLayoutCompat vwUnderFourteenView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The views are assigned by position, so callers must pass them in exactly this
   * parameter order.
   */
  protected ActivityAgreeChildLocationParentAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, AppCompatCheckBox btChildLocationAgree,
      AppCompatButton btParentAuth, AppCompatCheckBox btParentAuthAgree,
      FrameLayout clParentInfoContainer, ImageView ivChildLocationAgreeDetail,
      ImageView ivParentAuthAgreeDetail, MaterialToolbar toolbar, NPGTextView tvBirthDay,
      NPGTextView tvBirthDayTitle, NPGTextView tvName, NPGTextView tvNameTitle,
      NPGTextView tvParentAuthAgree, NPGTextView tvParentInfoTitle, NPGTextView tvPhone,
      NPGTextView tvPhoneTitle, NPGTextView tvSex, NPGTextView tvSexTitle,
      NPGTextView tvSignUpTitle, NPGTextView tvbtChildLocationAgree,
      ConstraintLayout vwParentAuthAgreeCheckView, ConstraintLayout vwUnderFourteenAllCheckView,
      LinearLayoutCompat vwUnderFourteenView) {
    // Lets ViewDataBinding record the component and the root before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btChildLocationAgree = btChildLocationAgree;
    this.btParentAuth = btParentAuth;
    this.btParentAuthAgree = btParentAuthAgree;
    this.clParentInfoContainer = clParentInfoContainer;
    this.ivChildLocationAgreeDetail = ivChildLocationAgreeDetail;
    this.ivParentAuthAgreeDetail = ivParentAuthAgreeDetail;
    this.toolbar = toolbar;
    this.tvBirthDay = tvBirthDay;
    this.tvBirthDayTitle = tvBirthDayTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvParentAuthAgree = tvParentAuthAgree;
    this.tvParentInfoTitle = tvParentInfoTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
    this.tvSignUpTitle = tvSignUpTitle;
    this.tvbtChildLocationAgree = tvbtChildLocationAgree;
    this.vwParentAuthAgreeCheckView = vwParentAuthAgreeCheckView;
    this.vwUnderFourteenAllCheckView = vwUnderFourteenAllCheckView;
    this.vwUnderFourteenView = vwUnderFourteenView;
  }

  /**
   * Goes through the component overload, which inflates with a null parent. The root's XML layout
   * params are therefore not applied until a caller adds it to a container.
   */
  @NonNull
  public static ActivityAgreeChildLocationParentAuthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated root, and attachToRoot true also adds the
   * tree to root.
   */
  @NonNull
  public static ActivityAgreeChildLocationParentAuthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take the component as a plain Object and pass it to inflateInternal
   * along with this layout's id. The non-deprecated overloads end up in these.
   */
  @Deprecated
  @NonNull
  public static ActivityAgreeChildLocationParentAuthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreeChildLocationParentAuthBinding>inflateInternal(inflater, R.layout.activity_agree_child_location_parent_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAgreeChildLocationParentAuthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreeChildLocationParentAuthBinding>inflateInternal(inflater, R.layout.activity_agree_child_location_parent_auth, null, false, component);
  }

  /**
   * For a view tree that already exists; the view is expected to come from this layout, whose id
   * is passed along for the lookup.
   */
  public static ActivityAgreeChildLocationParentAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreeChildLocationParentAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this binding type.
    return (ActivityAgreeChildLocationParentAuthBinding)bind(component, view, R.layout.activity_agree_child_location_parent_auth);
  }
}
