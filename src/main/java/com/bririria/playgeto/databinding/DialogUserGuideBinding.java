/*
 * Abstract data-binding base for the user guide dialog layout, exposing its ViewPager2, a
 * RecyclerView and an AppCompatButton as final fields. The concrete subclass resolves those views
 * and passes them up through the protected constructor, while callers use the static methods. The
 * inflate overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call inflateInternal with
 * R.layout.dialog_user_guide, and the bind pair works the same way through ViewDataBinding.bind.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bririria.playgeto.R;

/**
 * Data binding base for dialog_user_guide: the guide image pager, its indicator list and the
 * enter button. It has no variables.
 */
public abstract class DialogUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btEnter;

  @NonNull
  public final RecyclerView vpIndicatorViewPager;

  @NonNull
  public final ViewPager2 vpViewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected DialogUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btEnter, RecyclerView vpIndicatorViewPager, ViewPager2 vpViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEnter = btEnter;
    this.vpIndicatorViewPager = vpIndicatorViewPager;
    this.vpViewPager = vpViewPager;
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserGuideBinding>inflateInternal(inflater, R.layout.dialog_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<DialogUserGuideBinding>inflateInternal(inflater, R.layout.dialog_user_guide, null, false, component);
  }

  public static DialogUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for R.layout.dialog_user_guide; the cast narrows its
    // ViewDataBinding result to this type.
    return (DialogUserGuideBinding)bind(component, view, R.layout.dialog_user_guide);
  }
}
