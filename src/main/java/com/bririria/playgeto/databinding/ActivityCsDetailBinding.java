/*
 * Declares the customer-support detail screen's binding as an abstract data binding base class
 * with 10 public final view fields. The protected constructor sets each field once, from views
 * that a subclass passes in by position. The inflate and bind overloads all pass the cs-detail
 * layout ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's
 * default component when none is given.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivityCsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout llAnswerLayout;

  /**
   * llContents is typed as ScrollView, so only ScrollView and View members are available through
   * it.
   */
  @NonNull
  public final ScrollView llContents;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvContents;

  @NonNull
  public final NPGTextView tvCsTitle;

  @NonNull
  public final NPGTextView tvRegDate;

  @NonNull
  public final NPGTextView tvReply;

  @NonNull
  public final NPGTextView tvReplyDate;

  /**
   * Subclasses pass views by position in this order. Several neighbours share the NPGTextView
   * type, so a reordering here that is not matched in the subclass still compiles but fills the
   * wrong fields.
   */
  protected ActivityCsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, LinearLayout llAnswerLayout, ScrollView llContents,
      SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, NPGTextView tvContents,
      NPGTextView tvCsTitle, NPGTextView tvRegDate, NPGTextView tvReply, NPGTextView tvReplyDate) {
    // The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.llAnswerLayout = llAnswerLayout;
    this.llContents = llContents;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvContents = tvContents;
    this.tvCsTitle = tvCsTitle;
    this.tvRegDate = tvRegDate;
    this.tvReply = tvReply;
    this.tvReplyDate = tvReplyDate;
  }

  @NonNull
  public static ActivityCsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the four-argument form with a null parent and attachToParent set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, so callers can avoid the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every overload uses the same layout ID, R.layout.activity_cs_detail. Changing one means
    // changing all four uses.
    return ViewDataBinding.<ActivityCsDetailBinding>inflateInternal(inflater, R.layout.activity_cs_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's XML layout parameters.
    return ViewDataBinding.<ActivityCsDetailBinding>inflateInternal(inflater, R.layout.activity_cs_detail, null, false, component);
  }

  public static ActivityCsDetailBinding bind(@NonNull View view) {
    // Binds to a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the cs-detail layout, because the base
    // bind returns a plain ViewDataBinding.
    return (ActivityCsDetailBinding)bind(component, view, R.layout.activity_cs_detail);
  }
}
