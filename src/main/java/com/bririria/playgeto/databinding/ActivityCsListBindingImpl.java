/*
 * Concrete binding for the activity_cs_list layout that turns a root view into the seven typed
 * fields of ActivityCsListBinding. The static table gives each view id a slot, and mapBindings
 * fills an eight-element array in which slot 0 is the root and slots 1–7 are the ids. The private
 * constructor casts each slot into the superclass parameter order. The layout declares no
 * variables or observed fields, so the dirty-flag cycle only sets and clears a single bit.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public class ActivityCsListBindingImpl extends ActivityCsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the array that mapBindings returns. Adding an id here means raising the
    // size passed to mapBindings, which must stay one above the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.vwEmpty, 3);
    sViewsWithIds.put(R.id.swipeRefresh, 4);
    sViewsWithIds.put(R.id.lvCsList, 5);
    sViewsWithIds.put(R.id.tvWriteCS, 6);
    sViewsWithIds.put(R.id.swipeRefreshOverlay, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityCsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed. Arguments follow the superclass parameter
    // order, not slot order: lvCsList comes from slot 5 but is the second view argument.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ListView) bindings[5]
        , (SwipeRefreshLayout) bindings[4]
        , (View) bindings[7]
        , (MaterialToolbar) bindings[2]
        , (NPGTextView) bindings[6]
        , (LinearLayout) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root layout. setRootTag then stores this binding on the root view so
    // that later lookups on that view return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with bit 0 and schedules a rebind pass.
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
        // There is nothing to copy into views, so a pass only clears the flags, after which
        // hasPendingBindings reports false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
