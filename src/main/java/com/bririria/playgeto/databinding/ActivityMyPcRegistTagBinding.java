/*
 * Abstract data-binding class for the activity_my_pc_regist_tag layout. It exposes four of that
 * layout's views as final fields and offers static factories that either inflate the layout or
 * bind a view that is already inflated. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. Inflation
 * therefore always ends in ViewDataBinding.inflateInternal with the same layout id.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityMyPcRegistTagBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView saveTag;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only a subclass can call this. The view references passed in are stored as given and become
   * the public fields, so callers use them after inflate or bind without looking views up by id.
   */
  protected ActivityMyPcRegistTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TextView saveTag, RecyclerView tagList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.saveTag = saveTag;
    this.tagList = tagList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyPcRegistTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPcRegistTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPcRegistTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated hierarchy is added to root; the
    // binding is returned in both cases.
    return ViewDataBinding.<ActivityMyPcRegistTagBinding>inflateInternal(inflater, R.layout.activity_my_pc_regist_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyPcRegistTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityMyPcRegistTagBinding>inflateInternal(inflater, R.layout.activity_my_pc_regist_tag, null, false, component);
  }

  public static ActivityMyPcRegistTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPcRegistTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so the view passed in should be the
    // root of a layout inflated from activity_my_pc_regist_tag.
    return (ActivityMyPcRegistTagBinding)bind(component, view, R.layout.activity_my_pc_regist_tag);
  }
}
