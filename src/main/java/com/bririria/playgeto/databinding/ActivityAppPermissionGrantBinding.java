package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;

/**
 * Data binding base for activity_app_permission_grant. It has no variables. The generated subclass
 * fills the four view fields from its mapped views.
 */
public abstract class ActivityAppPermissionGrantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomSection;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final LinearLayoutCompat middleSection;

  @NonNull
  public final LinearLayoutCompat topSection;

  /**
   * _localFieldCount goes straight to ViewDataBinding. It sizes the observable-field tracking,
   * which is zero for this layout.
   */
  protected ActivityAppPermissionGrantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomSection, AppCompatTextView confirm,
      LinearLayoutCompat middleSection, LinearLayoutCompat topSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSection = bottomSection;
    this.confirm = confirm;
    this.middleSection = middleSection;
    this.topSection = topSection;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param layoutInflater the layout inflater
   * @param root the root viewgroup
   * @param attachToRoot whether the inflated hierarchy should be attached to the root parameter
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityAppPermissionGrantBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. This is what the
    // non-deprecated overloads share.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param layoutInflater the layout inflater
   * @param root the root viewgroup
   * @param attachToRoot whether the inflated hierarchy should be attached to the root parameter
   * @param bindingComponent The bindingComponent
   * @return The binding for the inflated layout.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityAppPermissionGrantBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null, because the inflated hierarchy is added to
    // it.
    return ViewDataBinding.<ActivityAppPermissionGrantBinding>inflateInternal(layoutInflater, R.layout.activity_app_permission_grant, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param layoutInflater the layout inflater
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityAppPermissionGrantBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates detached. The caller adds the returned root view to a container itself.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param layoutInflater the layout inflater
   * @param bindingComponent The bindingComponent
   * @return The binding for the inflated layout.
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityAppPermissionGrantBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // A null parent means layout params declared on the XML root are not applied.
    return ViewDataBinding.<ActivityAppPermissionGrantBinding>inflateInternal(layoutInflater, R.layout.activity_app_permission_grant, null, false, bindingComponent);
  }

  /**
   * Binds the given root view to the binder and returns the new instance.
   *
   * @param root the root viewgroup
   * @return The binding for the given root view
   */
  public static ActivityAppPermissionGrantBinding bind(@NonNull View root) {
    // The view passed in must be the root of an inflated activity_app_permission_grant, not a
    // child of it.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view to the binder and returns the new instance.
   *
   * @param root the root viewgroup
   * @param bindingComponent the bindingComponent
   * @return The binding for the given root view
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityAppPermissionGrantBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast holds only when the binding found for this layout id is this class's
    // implementation.
    return (ActivityAppPermissionGrantBinding)bind(bindingComponent, root, R.layout.activity_app_permission_grant);
  }
}
