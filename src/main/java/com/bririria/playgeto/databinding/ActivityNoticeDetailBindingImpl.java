/*
 * Concrete binding for activity_notice_detail that maps the root and four views with ids into a
 * 5-slot array and passes the four to the base class. With no variables and no includes, its only
 * state is a dirty flag. invalidateAll sets it to 0x1, hasPendingBindings tests it and
 * executeBindings clears it.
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
public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 match the cast order in the private constructor; index 0 is the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_notice_content, 2);
    sViewsWithIds.put(R.id.tv_notice_date, 3);
    sViewsWithIds.put(R.id.tvNoticeTitle, 4);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityNoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.webkit.WebView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    setRootTag(root);
    // Replaces the initial -1 with 0x1 and requests the first pass, after all fields are set.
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
    // Every id reads as handled, though there is no variable to store.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
