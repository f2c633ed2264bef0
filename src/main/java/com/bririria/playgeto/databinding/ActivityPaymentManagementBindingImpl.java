/*
 * Concrete binding for R.layout.activity_payment_management that fills the base class view fields
 * from one mapBindings pass. sViewsWithIds assigns each view id a slot, with the root
 * CoordinatorLayout in slot 0, and the private constructor casts slots 1 to 3 into appbarLayout,
 * toolbar and container. No variables or observed fields exist, so the dirty flag is the only
 * state. invalidateAll sets that flag and executeBindings clears it.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class ActivityPaymentManagementBindingImpl extends ActivityPaymentManagementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    // Slot 3 is the container, which is why the private constructor reads it from bindings[3] even
    // though it is the second view argument.
    sViewsWithIds.put(com.smaato.sdk.R.id.container, 3);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;
  /**
   * A nonzero value means bindings are pending. The value goes from -1 to 1 in invalidateAll and
   * to 0 in executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityPaymentManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 array slots hold the root (slot 0) and the three mapped views (slots 1 to 3).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (FragmentContainerView) bindings[3]
        , (MaterialToolbar) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the root tag, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after the fields are assigned, so the first rebind runs against a fully built
    // binding.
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
      // Checked under the same lock that guards every write to mDirtyFlags.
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
    // With no expressions to evaluate, resetting the flags is all a rebind does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
