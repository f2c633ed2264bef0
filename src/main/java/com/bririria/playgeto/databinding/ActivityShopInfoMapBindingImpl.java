/*
 * Concrete binding for the shop map screen: mapBindings fills a nine-slot array from the inflated
 * tree, the private constructor passes slots 1 to 8 up to the base fields, and the dirty flag is
 * set by invalidateAll and cleared by executeBindings.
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
public class ActivityShopInfoMapBindingImpl extends ActivityShopInfoMapBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the base constructor's argument order, so reordering an entry here moves a view
    // into the wrong field or fails its cast.
    sViewsWithIds.put(R.id.ll_shop_layout, 1);
    sViewsWithIds.put(R.id.m_copy_view, 2);
    sViewsWithIds.put(R.id.m_map_view, 3);
    sViewsWithIds.put(R.id.mMyLocationView, 4);
    sViewsWithIds.put(R.id.m_share_view, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.tv_shop_address, 7);
    sViewsWithIds.put(R.id.tv_shop_name, 8);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityShopInfoMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are slot 0 for the root plus the ids mapped to 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityShopInfoMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is not kept, so the root is reached only through the base class.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.kakao.vectormap.MapView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Tags the root with this binding so later lookups on it reuse this instance.
    setRootTag(root);
    // Replaces the all-bits-set starting flag with 0x1 and schedules the first executeBindings.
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
    // With no variables to set, every call is accepted without effect.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag ends the pending state; nothing else is written to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
