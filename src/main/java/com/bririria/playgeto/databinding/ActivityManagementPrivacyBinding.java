/*
 * Exposes the views of the activity_management_privacy layout, including three nested bindings for
 * included layouts, and offers inflate and bind entry points for it. No variable is declared, so
 * all data flows through the nested bindings. vwUserInfoLayout and vwUserInfoInputLayout sit in
 * clUserInfoContainer, and vwParentInfoLayout sits in clParentInfoContainer, as the subclass's
 * include table records. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivityManagementPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NPGTextView btConfirmButton;

  @NonNull
  public final ConstraintLayout clParentInfoContainer;

  @NonNull
  public final FrameLayout clUserInfoContainer;

  @NonNull
  public final LinearLayout llGuideLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvNoticeTitle;

  @NonNull
  public final NPGTextView tvParentInfoTitle;

  @NonNull
  public final NPGTextView tvSelfAuthForChangeFourteen;

  @NonNull
  public final NPGTextView tvUserInfoTitle;

  /**
   * vwParentInfoLayout and vwUserInfoLayout are separate instances of one binding type, one per
   * include, so state set on one does not reach the other.
   */
  @NonNull
  public final ViewUserInfoLayoutBinding vwParentInfoLayout;

  @NonNull
  public final ViewUserInfoInputLayoutBinding vwUserInfoInputLayout;

  @NonNull
  public final ViewUserInfoLayoutBinding vwUserInfoLayout;

  /**
   * _localFieldCount is 3 in the subclass, one observed slot for each nested binding.
   */
  protected ActivityManagementPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, NPGTextView btConfirmButton,
      ConstraintLayout clParentInfoContainer, FrameLayout clUserInfoContainer,
      LinearLayout llGuideLayout, MaterialToolbar toolbar, NPGTextView tvNoticeTitle,
      NPGTextView tvParentInfoTitle, NPGTextView tvSelfAuthForChangeFourteen,
      NPGTextView tvUserInfoTitle, ViewUserInfoLayoutBinding vwParentInfoLayout,
      ViewUserInfoInputLayoutBinding vwUserInfoInputLayout,
      ViewUserInfoLayoutBinding vwUserInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btConfirmButton = btConfirmButton;
    this.clParentInfoContainer = clParentInfoContainer;
    this.clUserInfoContainer = clUserInfoContainer;
    this.llGuideLayout = llGuideLayout;
    this.toolbar = toolbar;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvParentInfoTitle = tvParentInfoTitle;
    this.tvSelfAuthForChangeFourteen = tvSelfAuthForChangeFourteen;
    this.tvUserInfoTitle = tvUserInfoTitle;
    this.vwParentInfoLayout = vwParentInfoLayout;
    this.vwUserInfoInputLayout = vwUserInfoInputLayout;
    // The nested bindings are stored as received; the subclass registers them for change tracking
    // after this constructor returns.
    this.vwUserInfoLayout = vwUserInfoLayout;
  }

  @NonNull
  public static ActivityManagementPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagementPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagementPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout together with its includes in one call; component may be null.
    return ViewDataBinding.<ActivityManagementPrivacyBinding>inflateInternal(inflater, R.layout.activity_management_privacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityManagementPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ActivityManagementPrivacyBinding>inflateInternal(inflater, R.layout.activity_management_privacy, null, false, component);
  }

  public static ActivityManagementPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagementPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of activity_management_privacy.
    return (ActivityManagementPrivacyBinding)bind(component, view, R.layout.activity_management_privacy);
  }
}
