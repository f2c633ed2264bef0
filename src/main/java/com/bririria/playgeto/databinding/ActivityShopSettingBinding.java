/*
 * Abstract data binding for the shop setting layout with no view fields: each static inflate and
 * bind overload resolves through R.layout.activity_shop_setting, and the non-deprecated ones pass
 * the default component to the deprecated ones.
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
 * Data binding base for activity_shop_setting (shop setting screen; no code reads its views). It has no variables.
 */
public abstract class ActivityShopSettingBinding extends ViewDataBinding {
  protected ActivityShopSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to ViewDataBinding; there are no views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopSettingBinding>inflateInternal(inflater, R.layout.activity_shop_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The library builds the concrete binding registered for this layout id and returns it as this
    // base type.
    return ViewDataBinding.<ActivityShopSettingBinding>inflateInternal(inflater, R.layout.activity_shop_setting, null, false, component);
  }

  public static ActivityShopSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from activity_shop_setting, since the layout id selects which
    // binding is created.
    return (ActivityShopSettingBinding)bind(component, view, R.layout.activity_shop_setting);
  }
}
