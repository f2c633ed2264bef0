/*
 * Concrete binding for activity_group_inventory_list that resolves the root's descendants into the
 * twelve fields of ActivityGroupInventoryListBinding. mapBindings uses the static table to fill a
 * thirteen-slot array, with the root ConstraintLayout in slot 0. The private constructor then
 * casts each slot into the superclass parameter order. No variables or observed fields exist, so
 * invalidateAll and executeBindings only toggle one dirty bit.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public class ActivityGroupInventoryListBindingImpl extends ActivityGroupInventoryListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Twelve ids take slots 1–12 and the root takes slot 0, which is why mapBindings receives 13.
    // A new id needs both a new slot and a larger count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.swipeRefresh, 3);
    sViewsWithIds.put(R.id.emptyView, 4);
    sViewsWithIds.put(R.id.ivGroupEmpty, 5);
    sViewsWithIds.put(R.id.mInventoryListView, 6);
    sViewsWithIds.put(R.id.swipeRefreshOverlay, 7);
    sViewsWithIds.put(R.id.clOpenBoxLayout, 8);
    sViewsWithIds.put(R.id.tvAnimationTitle, 9);
    sViewsWithIds.put(R.id.aniTopLine, 10);
    sViewsWithIds.put(R.id.isBoxAnimation, 11);
    sViewsWithIds.put(R.id.tvSkip, 12);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityGroupInventoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityGroupInventoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are reordered from slots into constructor order: aniTopLine comes from slot 10 yet
    // is the first view argument, and appbarLayout from slot 1 is second.
    super(bindingComponent, root, 0
        , (View) bindings[10]
        , (AppBarLayout) bindings[1]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[4]
        , (ImageSwitcher) bindings[11]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[3]
        , (View) bindings[7]
        , (MaterialToolbar) bindings[2]
        , (NPGTextView) bindings[9]
        , (NPGTextView) bindings[12]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag. setRootTag then attaches this binding to the root view so
    // later lookups on that view return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The all-ones initial flags are replaced by bit 0 and a rebind is scheduled.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, the pass only zeroes the flags, so hasPendingBindings
        // returns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
