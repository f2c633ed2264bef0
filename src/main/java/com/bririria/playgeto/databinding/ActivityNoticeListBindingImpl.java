/*
 * Concrete binding for activity_notice_list. mapBindings fills a 5-slot array from the id table,
 * and the private constructor casts slots 1 to 4 into the base fields. It tracks no variables and
 * no observed fields, so its single flag only says whether a pass is due. invalidateAll sets it to
 * 0x1, hasPendingBindings tests it and executeBindings clears it.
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
public class ActivityNoticeListBindingImpl extends ActivityNoticeListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots from emptyView at 1 through toolbar at 4 must line up with the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.emptyView, 1);
    sViewsWithIds.put(R.id.notice_list_view, 2);
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts in the same order as the base constructor's parameters, reading slot numbers from the
    // id table.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
        );
    setRootTag(root);
    // This is the last step, so all fields are set before the first rebind is requested.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no local fields, so no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass writes nothing to the views. Clearing the flag makes hasPendingBindings false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
