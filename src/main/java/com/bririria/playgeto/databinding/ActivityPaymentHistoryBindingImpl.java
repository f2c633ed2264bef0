/*
 * Concrete binding for R.layout.activity_payment_history that resolves five views and tracks
 * pending rebinds in one flag word. mapBindings walks the root and places each id listed in
 * sViewsWithIds into its numbered slot, with the root CoordinatorLayout in slot 0. The private
 * constructor casts those slots into the base class fields. Because no variables are bound, a
 * rebind only clears mDirtyFlags.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class ActivityPaymentHistoryBindingImpl extends ActivityPaymentHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    // Slot numbers here must match the array indexes read in the private constructor; for example,
    // deletePayment is read from bindings[3].
    sViewsWithIds.put(R.id.delete_payment, 3);
    sViewsWithIds.put(com.smaato.sdk.R.id.container, 4);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;
  /**
   * Starts at -1 so the binding counts as dirty before invalidateAll narrows it to 1;
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityPaymentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers the root plus four mapped views, matching the highest slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (FragmentContainerView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (MaterialToolbar) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the root's own tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind once all fields are in place.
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
      // Returns true for any variableId and leaves variable unused.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the dirty flags under the lock shared with invalidateAll and hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
