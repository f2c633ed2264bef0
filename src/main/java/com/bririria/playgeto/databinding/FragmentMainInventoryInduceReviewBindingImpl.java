/*
 * Maps the layout into a three-slot array and casts it into the base constructor. Slot 0 is the
 * root, exposed as induceReview, and slots 1 and 2 hold the two NPGTextView views from
 * sViewsWithIds. The constructor ends with invalidateAll, which sets the single flag bit and
 * schedules a rebind. executeBindings clears the bit and writes nothing.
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
public class FragmentMainInventoryInduceReviewBindingImpl extends FragmentMainInventoryInduceReviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These indices must agree with the casts in the private constructor, where 1 becomes
    // applyInduceReview and 2 becomes cancelInduceReview.
    sViewsWithIds.put(R.id.applyInduceReview, 1);
    sViewsWithIds.put(R.id.cancelInduceReview, 2);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public FragmentMainInventoryInduceReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMainInventoryInduceReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bririria.playgeto.custom.NPGTextView) bindings[1]
        , (com.bririria.playgeto.custom.NPGTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // induceReview is the root, so its tag is cleared here rather than through a separate root
    // field.
    this.induceReview.setTag(null);
    setRootTag(root);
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
    // The local field count is 0, so nothing is observed and no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
