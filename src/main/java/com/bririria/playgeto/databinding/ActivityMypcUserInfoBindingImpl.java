/*
 * Concrete binding for activity_mypc_user_info. mapBindings fills a 10-slot array from the include
 * table and the id table, and the private constructor unpacks that array into the base fields.
 * Nothing is observed here, so the single flag bit only marks a full refresh. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach the two included bindings
 * as well, keeping their state tied to this parent.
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
public class ActivityMypcUserInfoBindingImpl extends ActivityMypcUserInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Includes must be direct children of the root; their roots carry "layout/<name>_0".
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Slot 0 is the root, the includes take slots 1 and 2, and the ids below take 3 to 9, making
    // 10 slots in all.
    sIncludes.setIncludes(0,
        new String[] {"fragment_account_list_bottomsheet", "fragment_user_info_calendar_bottomsheet"},
        new int[] {1, 2},
        new int[] {R.layout.fragment_account_list_bottomsheet, R.layout.fragment_user_info_calendar_bottomsheet});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor. For example,
    // swipe_refresh at 8 becomes the SwipeRefreshLayout argument.
    sViewsWithIds.put(R.id.account_list_dim, 3);
    sViewsWithIds.put(R.id.calendar_dim, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.iv_select_id, 6);
    sViewsWithIds.put(R.id.m_user_time_recycler_view, 7);
    sViewsWithIds.put(R.id.swipe_refresh, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityMypcUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityMypcUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local fields, so onFieldChange has no field ids to handle and always returns
    // false.
    super(bindingComponent, root, 0
        , (com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBinding) bindings[1]
        , (com.bririria.playgeto.databinding.FragmentUserInfoCalendarBottomsheetBinding) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Marks both includes as contained in this binding. This is done after super so that the
    // fields are already set.
    setContainedBinding(this.accountListBottomsheet);
    setContainedBinding(this.calendarBottomsheet);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets just bit 0x1, replacing the initial -1. Each include is then invalidated too, so one
      // call here refreshes all three bindings.
      mDirtyFlags = 0x1L;
    }
    accountListBottomsheet.invalidateAll();
    calendarBottomsheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own flag and outside the lock; the first include with pending
    // work decides the result.
    if (accountListBottomsheet.hasPendingBindings()) {
      return true;
    }
    if (calendarBottomsheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set, but nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner to both includes so they observe under the same lifecycle as this parent.
    super.setLifecycleOwner(lifecycleOwner);
    accountListBottomsheet.setLifecycleOwner(lifecycleOwner);
    calendarBottomsheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag and writes no views, but the includes still run their own passes
      // afterwards.
      mDirtyFlags = 0;
    }
    executeBindingsOn(accountListBottomsheet);
    executeBindingsOn(calendarBottomsheet);
  }
}
