/*
 * Builds the main home binding from a ten-slot array. Slot 0 is the root CoordinatorLayout, slot 1
 * holds the binding of an included bottom-sheet layout, and slots 2 to 9 are the views in
 * sViewsWithIds. The included binding is registered as contained and then kept in step with this
 * one: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it
 * after handling this binding's own flag. Bit 0x2 marks a full invalidation and bit 0x1 a change
 * reported for local field 0; executeBindings clears both bits and then runs the child's bindings.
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
 * Holds the included sheet bindings and passes invalidation, the lifecycle owner and execution on
 * to them.
 */
public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include is declared on slot 0, the root, and its binding is placed in slot 1 of the same
    // array of 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"fragment_point_station_3_bottomsheet"},
        new int[] {1},
        new int[] {R.layout.fragment_point_station_3_bottomsheet});
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 2 because the root and the include already take slots 0 and 1.
    sViewsWithIds.put(R.id.appbarLayout, 2);
    sViewsWithIds.put(R.id.statusBar, 3);
    sViewsWithIds.put(R.id.dailyPointBubble, 4);
    sViewsWithIds.put(R.id.swipeRefresh, 5);
    sViewsWithIds.put(R.id.listLayout, 6);
    sViewsWithIds.put(R.id.emptyLayout, 7);
    sViewsWithIds.put(R.id.refresh, 8);
    sViewsWithIds.put(R.id.pointStation3Dim, 9);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public FragmentMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.bririria.playgeto.databinding.FragmentPointStation3BottomsheetBinding) bindings[1]
        , (android.view.View) bindings[9]
        , (com.bririria.playgeto.custom.NPGTextView) bindings[8]
        , (android.view.View) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
    // Registers the sheet binding as contained in this one before invalidateAll, a few lines down,
    // forwards to it.
    setContainedBinding(this.pointStation3Bottomsheet);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is kept apart from the field-change bit 0x1. For example, a field change after this
      // call leaves the flags at 0x3 until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    pointStation3Bottomsheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (pointStation3Bottomsheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the sheet binding uses the same lifecycle owner as this binding.
    pointStation3Bottomsheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only fieldId 0 on local field 0 marks the binding dirty. Any other field id or local
        // field returns false and leaves the flags as they are.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The sheet binding's pending bindings run on every pass, after this binding's own flag has
    // been cleared.
    executeBindingsOn(pointStation3Bottomsheet);
  }
}
