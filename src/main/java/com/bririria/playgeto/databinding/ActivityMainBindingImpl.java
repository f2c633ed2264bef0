/*
 * Concrete binding for activity_main. The static tables tell mapBindings where each view and
 * included layout lands in an 11-slot array, and the private constructor unpacks that array into
 * the base class fields. mDirtyFlags holds pending-work bits: invalidateAll and onFieldChange set
 * them and executeBindings clears them, always under the instance lock. Refreshes, lifecycle
 * owners and pending checks are all forwarded to the two included bindings, so the parent and its
 * children stay in step.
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
public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 11 slots hold the root at index 0, the two includes at 1 and 2, and the eight views with
    // ids at 3 to 10. setIncludes attaches both includes under root slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"fragment_main_home_select_pc_shop", "fragment_main_inventory_induce_review"},
        new int[] {1, 2},
        new int[] {R.layout.fragment_main_home_select_pc_shop, R.layout.fragment_main_inventory_induce_review});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot that the private constructor relies on. For example,
    // mTabInventory is put at 6, so the constructor casts bindings[6] for it.
    sViewsWithIds.put(R.id.mTabHome, 3);
    sViewsWithIds.put(R.id.mTabMyPC, 4);
    sViewsWithIds.put(R.id.mTabQRCode, 5);
    sViewsWithIds.put(R.id.mTabInventory, 6);
    sViewsWithIds.put(R.id.mTabMore, 7);
    sViewsWithIds.put(R.id.ivIconNew, 8);
    sViewsWithIds.put(R.id.selectPcShopDim, 9);
    sViewsWithIds.put(R.id.induceReviewDim, 10);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 declares two observable local fields, which is why onFieldChange handles ids 0 and 1.
    // The casts follow the slot table, and slots 1 and 2 come out as binding objects rather than
    // views.
    super(bindingComponent, root, 2
        , (com.bririria.playgeto.databinding.FragmentMainInventoryInduceReviewBinding) bindings[2]
        , (android.view.View) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.bririria.playgeto.databinding.FragmentMainHomeSelectPcShopBinding) bindings[1]
        , (android.view.View) bindings[9]
        );
    // Registers the includes as contained in this binding. This must follow super, because the
    // fields are assigned there.
    setContainedBinding(this.selectPcShopBottomSheet);
    setContainedBinding(this.induceReviewBottom);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the inflation tag on the root before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs last because it touches both included bindings, which must already be assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x4, which lies above the two field-change bits 0x1 and 0x2. The assignment
      // replaces whatever was pending, including the initial -1.
      mDirtyFlags = 0x4L;
    }
    selectPcShopBottomSheet.invalidateAll();
    induceReviewBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or either include has work. The lock guards only this object's
    // flags; the includes are checked outside it, in order, and the first one with pending work
    // ends the check.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (selectPcShopBottomSheet.hasPendingBindings()) {
      return true;
    }
    if (induceReviewBottom.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as handled, but nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    selectPcShopBottomSheet.setLifecycleOwner(lifecycleOwner);
    induceReviewBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0 on local field 0 or 1 marks work. For example, onFieldChange(1, x, 0) ORs in
    // 0x2, which takes pending flags from 0x4 to 0x6. Any other pair returns false, so no rebind
    // is requested.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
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
      // The flags are read and zeroed in one locked step, so a change that arrives during the pass
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both includes are executed on every pass, whatever bits were set, and always in this order.
    executeBindingsOn(selectPcShopBottomSheet);
    executeBindingsOn(induceReviewBottom);
  }
}
