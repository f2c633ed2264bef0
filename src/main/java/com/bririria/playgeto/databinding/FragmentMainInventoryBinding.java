/*
 * Holds no view fields, only the protected constructor and static factories for
 * fragment_main_inventory. The inflate overloads without a component fetch DataBindingUtil's
 * default component and call the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. bind(View) reaches the three-argument bind the same way, for a
 * view that is already inflated.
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
 * Data binding base for fragment_main_inventory (main inventory tab; no code reads its views). It has no variables.
 */
public abstract class FragmentMainInventoryBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store.
   */
  protected FragmentMainInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMainInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged.
    return ViewDataBinding.<FragmentMainInventoryBinding>inflateInternal(inflater, R.layout.fragment_main_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<FragmentMainInventoryBinding>inflateInternal(inflater, R.layout.fragment_main_inventory, null, false, component);
  }

  public static FragmentMainInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main_inventory.
    return (FragmentMainInventoryBinding)bind(component, view, R.layout.fragment_main_inventory);
  }
}
