/*
 * Wraps layout activity_notice_list. Its four views with ids become public final fields, and
 * static methods inflate the layout or bind an existing view by delegating to ViewDataBinding with
 * R.layout.activity_notice_list. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which do the work.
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
 * Data-binding base for layout activity_notice_list. It declares no bindable variables; the layout root carries
 * the tag "layout/activity_notice_list_0".
 */
public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView noticeListView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * The subclass must pass views in this parameter order. The four types are unrelated to one
   * another, so a misordered call fails to compile rather than binding the wrong view.
   */
  protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyView, androidx.recyclerview.widget.RecyclerView noticeListView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.noticeListView = noticeListView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, component);
  }

  public static ActivityNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view belongs to another
    // class.
    return (ActivityNoticeListBinding)bind(component, view, R.layout.activity_notice_list);
  }
}
