/*
 * Base binding for the point station placement row, with no view fields and no variables, so it
 * only ties the static entry points to the layout id. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal.
 * bind routes to ViewDataBinding.bind with the same id. The concrete subclass makes the
 * constructor call.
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
 * Data binding base for layout_point_station_tnk_placement_item (point station TNK placement row; no code reads its views). It has no variables.
 */
public abstract class LayoutPointStationTnkPlacementItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 local fields.
   */
  protected LayoutPointStationTnkPlacementItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPointStationTnkPlacementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false the view stays detached, and root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPointStationTnkPlacementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPointStationTnkPlacementItemBinding>inflateInternal(inflater, R.layout.layout_point_station_tnk_placement_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPointStationTnkPlacementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPointStationTnkPlacementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<LayoutPointStationTnkPlacementItemBinding>inflateInternal(inflater, R.layout.layout_point_station_tnk_placement_item, null, false, component);
  }

  public static LayoutPointStationTnkPlacementItemBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPointStationTnkPlacementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutPointStationTnkPlacementItemBinding)bind(component, view, R.layout.layout_point_station_tnk_placement_item);
  }
}
