/*
 * Maps seven id-bearing views into an eight-slot array, passes them to the base constructor and
 * marks one dirty bit so the first pass is pending. There are no variables, so setVariable stores
 * nothing and onFieldChange never requests a rebind. executeBindings only clears the bit.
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
public class LayoutPointStationBuzzadNativeItemBindingImpl extends LayoutPointStationBuzzadNativeItemBinding {
  /**
   * Initialized inline, since nothing needs filling; sViewsWithIds uses the static block below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and the views take slots 1 to 7, so mapBindings is told 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_icon, 1);
    sViewsWithIds.put(R.id.cta, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.empty_ad, 4);
    sViewsWithIds.put(R.id.media, 5);
    sViewsWithIds.put(R.id.native_ad, 6);
    sViewsWithIds.put(R.id.title, 7);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public LayoutPointStationBuzzadNativeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutPointStationBuzzadNativeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base parameter order, which here matches slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.bririria.playgeto.point.station.NPGBuzzAdNativeCtaView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.zenvitec.buzzad.benefit.presentation.media.MediaView) bindings[5]
        , (com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2View) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This single bit stands for a full refresh.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is never a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
