/*
 * Connects the activity_point_history layout to its binding base by finding nine views that have
 * ids and passing them to the superclass constructor. The layout binds no data. The constructor
 * runs mapBindings, passes the found views up, tags the root and requests a first pass, and
 * executeBindings then only clears the pending state.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

/**
 * The layout has no variables, so the dirty flag only records the initial pass.
 */
public class ActivityPointHistoryBindingImpl extends ActivityPointHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the layout
    // root, which is why the array size below is 10 for slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_network_error, 1);
    sViewsWithIds.put(R.id.rv_items, 2);
    sViewsWithIds.put(R.id.srl_refresh, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tv_filter_accumulate, 5);
    sViewsWithIds.put(R.id.tvFilterAll, 6);
    sViewsWithIds.put(R.id.tv_filter_lose, 7);
    sViewsWithIds.put(R.id.tv_filter_use, 8);
    sViewsWithIds.put(R.id.tv_refresh, 9);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityPointHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPointHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, so nothing is registered for onFieldChange to
    // hear about. Each cast index must match the put call for that view, or the wrong view reaches
    // the field or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Stores this binding on the root view so that a later bind() on that view returns this
    // instance.
    setRootTag(root);
    // Replaces the all-ones start value with the single pending bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones start value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass. After it, hasPendingBindings reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
