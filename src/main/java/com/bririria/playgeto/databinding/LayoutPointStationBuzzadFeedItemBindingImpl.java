/*
 * Builds the feed row binding by mapping ten id-bearing views into an eleven-slot array and
 * handing them to the base constructor in its parameter order. With no variables, the only state
 * is the dirty flag. invalidateAll sets 0x1, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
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
public class LayoutPointStationBuzzadFeedItemBindingImpl extends LayoutPointStationBuzzadFeedItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are positions in the bindings array; slot 0 is the root, which gives the count
    // of 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_icon, 1);
    sViewsWithIds.put(R.id.cps_prices, 2);
    sViewsWithIds.put(R.id.cta, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.discount_percentage_text, 5);
    sViewsWithIds.put(R.id.discounted_price_text, 6);
    sViewsWithIds.put(R.id.media, 7);
    sViewsWithIds.put(R.id.native_ad, 8);
    sViewsWithIds.put(R.id.original_price_text, 9);
    sViewsWithIds.put(R.id.title, 10);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public LayoutPointStationBuzzadFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutPointStationBuzzadFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the base parameters. Here the slots run 1 to 10 in order because the ids
    // were added in the same alphabetical order as those parameters.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.bririria.playgeto.point.station.NPGBuzzAdNativeCtaView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.zenvitec.buzzad.benefit.presentation.media.MediaView) bindings[7]
        , (com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    // Stores this binding on the root so it can be retrieved from the view later.
    setRootTag(root);
    // Leaves 0x1 pending so the first rebind runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass, which only clears the flag.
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
    // There is nothing to set; returns true for any id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is written.
      mDirtyFlags = 0;
    }
  }
}
