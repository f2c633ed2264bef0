/*
 * Concrete binding for the point station bottom sheet: it locates the root container by its layout
 * tag and four child views by id, and passes all five to the base constructor. It then tags the
 * root and schedules the first pass. After that the dirty flag is only read or reset under the
 * instance lock.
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
public class FragmentPointStation3BottomsheetBindingImpl extends FragmentPointStation3BottomsheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4 of the array mapBindings fills; slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.confirm, 1);
    sViewsWithIds.put(R.id.event_arrow, 2);
    sViewsWithIds.put(R.id.service_check_btn, 3);
    sViewsWithIds.put(R.id.service_check_text, 4);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public FragmentPointStation3BottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root container and the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPointStation3BottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, so the container field and the layout root are the same view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clears the layout tag that let mapBindings identify the root.
    this.container.setTag(null);
    setRootTag(root);
    // Last step, so the first pass sees every field assigned.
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
    // No variables exist, so nothing is stored and every id is accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
