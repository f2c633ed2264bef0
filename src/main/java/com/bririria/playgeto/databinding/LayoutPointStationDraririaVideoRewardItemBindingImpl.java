/*
 * Implements the video reward binding, whose only view is the layout root, so there is nothing to
 * update: setVariable stores nothing, and executeBindings only clears the bit that invalidateAll
 * set.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutPointStationDraririaVideoRewardItemBindingImpl extends LayoutPointStationDraririaVideoRewardItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  private long mDirtyFlags = -1;

  public LayoutPointStationDraririaVideoRewardItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one binding slot: index 0 is the root itself, which the constructor passes as
    // videoReward.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutPointStationDraririaVideoRewardItemBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    this.videoReward.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 marks pending work; hasPendingBindings stays true until executeBindings
      // zeroes it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing or casting the value, since this binding holds no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Only the flags are cleared; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
