/*
 * Builds the binding for the privacy screen, which has no variables of its own and acts as the
 * parent of three included-layout bindings. Each child is registered with setContainedBinding. A
 * child change then reaches onFieldChange, sets 0x1, 0x2 or 0x4 in mDirtyFlags and schedules a
 * rebind. executeBindings clears the flags and asks every child to run its pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all three children, so
 * callers can treat the tree as one unit.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public class ActivityManagementPrivacyBindingImpl extends ActivityManagementPrivacyBinding {
  /**
   * 14 matches the bindings array size passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 1, clUserInfoContainer, holds two includes bound into slots 3 and 4; index 2,
    // clParentInfoContainer, holds one at slot 5, and the constructor casts those slots to the
    // child binding types.
    sIncludes.setIncludes(1, 
            new String[] {"view_user_info_layout", "view_user_info_input_layout"},
            new int[] {3, 4},
            new int[] {R.layout.view_user_info_layout,
                R.layout.view_user_info_input_layout});
    sIncludes.setIncludes(2, 
            new String[] {"view_user_info_layout"},
            new int[] {5},
            new int[] {R.layout.view_user_info_layout});
    // Slots 6 to 13 are found by id; slots 0 to 5 are the root, the two containers and the three
    // includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.tv_user_info_title, 8);
    sViewsWithIds.put(R.id.tv_self_auth_for_change_fourteen, 9);
    sViewsWithIds.put(R.id.tv_parent_info_title, 10);
    sViewsWithIds.put(R.id.tvNoticeTitle, 11);
    sViewsWithIds.put(R.id.ll_guide_layout, 12);
    sViewsWithIds.put(R.id.bt_confirm_button, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityManagementPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityManagementPrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 reserves one observed slot per child, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[6]
        , (NPGTextView) bindings[13]
        , (ConstraintLayout) bindings[2]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[12]
        , (MaterialToolbar) bindings[7]
        , (NPGTextView) bindings[11]
        , (NPGTextView) bindings[10]
        , (NPGTextView) bindings[9]
        , (NPGTextView) bindings[8]
        , (com.bririria.playgeto.databinding.ViewUserInfoLayoutBinding) bindings[5]
        , (com.bririria.playgeto.databinding.ViewUserInfoInputLayoutBinding) bindings[4]
        , (com.bririria.playgeto.databinding.ViewUserInfoLayoutBinding) bindings[3]
        );
    this.clParentInfoContainer.setTag(null);
    this.clUserInfoContainer.setTag(null);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    // Without these calls, child changes would not reach onFieldChange and no rebind of this
    // binding would be scheduled.
    setContainedBinding(this.vwParentInfoLayout);
    setContainedBinding(this.vwUserInfoInputLayout);
    setContainedBinding(this.vwUserInfoLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Children are invalidated too, so a full refresh reaches their views and not only this
    // binding, which binds nothing itself.
    vwUserInfoLayout.invalidateAll();
    vwUserInfoInputLayout.invalidateAll();
    vwParentInfoLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or any child still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (vwUserInfoLayout.hasPendingBindings()) {
        return true;
    }
    if (vwUserInfoInputLayout.hasPendingBindings()) {
        return true;
    }
    if (vwParentInfoLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Children get the same owner so their LiveData observers follow the same lifecycle; a null
    // owner is passed on in the same way.
    super.setLifecycleOwner(lifecycleOwner);
    vwUserInfoLayout.setLifecycleOwner(lifecycleOwner);
    vwUserInfoInputLayout.setLifecycleOwner(lifecycleOwner);
    vwParentInfoLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVwUserInfoInputLayout((com.bririria.playgeto.databinding.ViewUserInfoInputLayoutBinding) object, fieldId);
      case 1 :
        return onChangeVwParentInfoLayout((com.bririria.playgeto.databinding.ViewUserInfoLayoutBinding) object, fieldId);
      case 2 :
        return onChangeVwUserInfoLayout((com.bririria.playgeto.databinding.ViewUserInfoLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVwUserInfoInputLayout(
      com.bririria.playgeto.databinding.ViewUserInfoInputLayoutBinding VwUserInfoInputLayout,
      int fieldId) {
    // Only fieldId 0 sets the child's bit; any other id returns false and requests nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVwParentInfoLayout(
      com.bririria.playgeto.databinding.ViewUserInfoLayoutBinding VwParentInfoLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVwUserInfoLayout(
      com.bririria.playgeto.databinding.ViewUserInfoLayoutBinding VwUserInfoLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read because this binding sets no views itself;
      // executeBindingsOn lets each child decide what to update from its own flags.
      mDirtyFlags = 0;
    }
    executeBindingsOn(vwUserInfoLayout);
    executeBindingsOn(vwUserInfoInputLayout);
    executeBindingsOn(vwParentInfoLayout);
  }
  /* flag mapping
      flag 0 (0x1L): vwUserInfoInputLayout
      flag 1 (0x2L): vwParentInfoLayout
      flag 2 (0x4L): vwUserInfoLayout
      flag 3 (0x8L): null
    flag mapping end*/
}
