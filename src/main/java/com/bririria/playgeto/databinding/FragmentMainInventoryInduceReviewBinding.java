/*
 * Exposes three views of fragment_main_inventory_induce_review as final fields: two NPGTextView
 * views and the LinearLayout induceReview. Static factories produce a binding for that layout.
 * inflate without a component fetches DataBindingUtil's default component and calls the deprecated
 * overload, which gives the layout id to ViewDataBinding.inflateInternal. bind(View) takes the
 * same route to the three-argument bind, for a view that is already inflated. A concrete subclass
 * finds the views and passes them to the protected constructor.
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
 * Data-binding base for layout fragment_main_inventory_induce_review. It declares no bindable variables.
 */
public abstract class FragmentMainInventoryInduceReviewBinding extends ViewDataBinding {
  @NonNull
  public final com.bririria.playgeto.custom.NPGTextView applyInduceReview;

  @NonNull
  public final com.bririria.playgeto.custom.NPGTextView cancelInduceReview;

  @NonNull
  public final android.widget.LinearLayout induceReview;

  /**
   * Each field is assigned once; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentMainInventoryInduceReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bririria.playgeto.custom.NPGTextView applyInduceReview, com.bririria.playgeto.custom.NPGTextView cancelInduceReview, android.widget.LinearLayout induceReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyInduceReview = applyInduceReview;
    this.cancelInduceReview = cancelInduceReview;
    this.induceReview = induceReview;
  }

  @NonNull
  public static FragmentMainInventoryInduceReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainInventoryInduceReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainInventoryInduceReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentMainInventoryInduceReviewBinding>inflateInternal(inflater, R.layout.fragment_main_inventory_induce_review, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainInventoryInduceReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainInventoryInduceReviewBinding>inflateInternal(inflater, R.layout.fragment_main_inventory_induce_review, root, attachToRoot, component);
  }

  public static FragmentMainInventoryInduceReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainInventoryInduceReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main_inventory_induce_review.
    return (FragmentMainInventoryInduceReviewBinding)bind(component, view, R.layout.fragment_main_inventory_induce_review);
  }
}
