/*
 * Abstract base for the activity_kakao_auto_pay_management binding: it holds typed references to
 * the list, the empty-state container and the toolbar, and its static methods create the concrete
 * subclass through ViewDataBinding. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component, so every path ends up inflating or binding
 * R.layout.activity_kakao_auto_pay_management.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

/**
 * Data-binding base for layout activity_kakao_auto_pay_management. It declares no bindable variables.
 */
public abstract class ActivityKakaoAutoPayManagementBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chargeList;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat emptyContainer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Called by the concrete subclass with views it has already looked up; this base only stores
   * them and passes the local field count on to ViewDataBinding.
   */
  protected ActivityKakaoAutoPayManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView chargeList, androidx.appcompat.widget.LinearLayoutCompat emptyContainer, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeList = chargeList;
    this.emptyContainer = emptyContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityKakaoAutoPayManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKakaoAutoPayManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKakaoAutoPayManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityKakaoAutoPayManagementBinding>inflateInternal(inflater, R.layout.activity_kakao_auto_pay_management, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKakaoAutoPayManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater takes layout params from root even when attachToRoot is false, so passing a
    // root without attaching still sizes the view for that parent.
    return ViewDataBinding.<ActivityKakaoAutoPayManagementBinding>inflateInternal(inflater, R.layout.activity_kakao_auto_pay_management, root, attachToRoot, component);
  }

  public static ActivityKakaoAutoPayManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKakaoAutoPayManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id; the cast assumes that id maps to a subclass of
    // this type.
    return (ActivityKakaoAutoPayManagementBinding)bind(component, view, R.layout.activity_kakao_auto_pay_management);
  }
}
