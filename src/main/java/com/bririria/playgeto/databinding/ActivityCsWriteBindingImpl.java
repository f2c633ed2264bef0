/*
 * Concrete binding for activity_cs_write that maps the root view's children into the five fields
 * of ActivityCsWriteBinding. mapBindings fills a six-element array using the static id-to-slot
 * table, with the root in slot 0. The private constructor then casts slots into the superclass
 * parameter order. Without variables or observed fields, the dirty flag is only set by
 * invalidateAll and cleared by executeBindings.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGEditText;
import com.bririria.playgeto.custom.NPGTextView;

public class ActivityCsWriteBindingImpl extends ActivityCsWriteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Five ids occupy slots 1–5 and the root takes slot 0, which is why mapBindings receives 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.etTitle, 3);
    sViewsWithIds.put(R.id.etContent, 4);
    sViewsWithIds.put(R.id.tvWriteCS, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCsWriteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCsWriteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass constructor, not the slots: etContent comes from slot 4 and is
    // passed before etTitle from slot 3.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (NPGEditText) bindings[4]
        , (NPGEditText) bindings[3]
        , (MaterialToolbar) bindings[2]
        , (NPGTextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on the root view so it can
    // be retrieved from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0 in place of the all-ones initial value and asks for a rebind.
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
        // No expressions exist, so the pass just resets the flags to zero, ending the pending
        // state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
