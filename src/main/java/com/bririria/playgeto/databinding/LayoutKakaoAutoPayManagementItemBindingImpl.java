/*
 * Keeps two text views, shop name and user id, in step with two string variables, and finds the
 * layout's thirteen id-bearing views at construction. Each setter stores its value, sets one dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * writes only the text views whose bits are set. Bit 0x1 is shopName, 0x2 is userId and 0x4 is a
 * full refresh, so the masks 0x5 and 0x6 each fire on their own variable or on a full refresh.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

import com.bririria.playgeto.BR;

/**
 * Writes the variables into their text views when bindings execute.
 */
public class LayoutKakaoAutoPayManagementItemBindingImpl extends LayoutKakaoAutoPayManagementItemBinding {
  /**
   * Null, so no included layouts are handed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the slots run 1
    // to 13 and mapBindings is told 14 in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shopNameText, 1);
    sViewsWithIds.put(R.id.userIdText, 2);
    sViewsWithIds.put(R.id.autoPayStatus, 3);
    sViewsWithIds.put(R.id.autoPayStatusReasonTitle, 4);
    sViewsWithIds.put(R.id.autoPayStatusReason, 5);
    sViewsWithIds.put(R.id.paymentMethod, 6);
    sViewsWithIds.put(R.id.chargeStatusLayout, 7);
    sViewsWithIds.put(R.id.chargeStatus, 8);
    sViewsWithIds.put(R.id.chargeStatusReasonTitle, 9);
    sViewsWithIds.put(R.id.chargeStatusReason, 10);
    sViewsWithIds.put(R.id.chargeStatusToggle, 11);
    sViewsWithIds.put(R.id.chargeProduct, 12);
    sViewsWithIds.put(R.id.paymentAmount, 13);
  }

  /**
   * Held only so its tag can be cleared after mapping.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public LayoutKakaoAutoPayManagementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private LayoutKakaoAutoPayManagementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base-class constructor order, not slot order, so bindings[3]
    // (autoPayStatus) comes first; the 0 means no observable local fields, which is why
    // onFieldChange has no work.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's tag once it has been mapped; setRootTag then stores this binding on the
    // root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x4 so the first pass writes both texts even if no setter is ever called, in which case
    // both are written with null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 already hits both masks and earlier bits would add
      // nothing.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x4 left by the constructor.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setShopName(@Nullable java.lang.String shopName) {
    // The field is written before the bit, so whichever pass picks up 0x1 reads this value.
    this.mShopName = shopName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's shopName property, then schedules executeBindings.
    notifyPropertyChanged(BR.shopName);
    super.requestRebind();
  }

  @Override
  public void setUserId(@Nullable java.lang.String userId) {
    this.mUserId = userId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.userId);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Routes by BR id. A value of the wrong type throws ClassCastException at the cast, and an
    // unknown id returns false so the caller can tell it was not taken.
    if (BR.shopName == variableId) {
      setShopName((java.lang.String) variable);
    }
    else if (BR.userId == variableId) {
      setUserId((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so nothing here ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set by setters during this pass survive for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setUserId alone the flags are 0x2; 0x2 & 0x5 = 0 skips the shop name and 0x2
    // & 0x6 = 2 writes the user id.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, mShopName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, mUserId);
    }
  }
}
