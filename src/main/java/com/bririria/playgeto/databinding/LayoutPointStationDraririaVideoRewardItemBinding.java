/*
 * Base binding for layout_point_station_drariria_video_reward_item. It exposes one CardView,
 * videoReward, and declares no bindable variables. The static inflate and bind methods obtain the
 * binding through ViewDataBinding. Overloads without a component fall back to DataBindingUtil's
 * default, and the deprecated ones take an explicit component. A subclass does the construction
 * and supplies the card view it has already located.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

public abstract class LayoutPointStationDraririaVideoRewardItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView videoReward;

  protected LayoutPointStationDraririaVideoRewardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView videoReward) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once in a final field annotated non-null, so the subclass must pass a view it has
    // found.
    this.videoReward = videoReward;
  }

  @NonNull
  public static LayoutPointStationDraririaVideoRewardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPointStationDraririaVideoRewardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPointStationDraririaVideoRewardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root of the returned binding is detached.
    return ViewDataBinding.<LayoutPointStationDraririaVideoRewardItemBinding>inflateInternal(inflater, R.layout.layout_point_station_drariria_video_reward_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPointStationDraririaVideoRewardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPointStationDraririaVideoRewardItemBinding>inflateInternal(inflater, R.layout.layout_point_station_drariria_video_reward_item, root, attachToRoot, component);
  }

  public static LayoutPointStationDraririaVideoRewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPointStationDraririaVideoRewardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the result of the lookup is cast to this type.
    return (LayoutPointStationDraririaVideoRewardItemBinding)bind(component, view, R.layout.layout_point_station_drariria_video_reward_item);
  }
}
