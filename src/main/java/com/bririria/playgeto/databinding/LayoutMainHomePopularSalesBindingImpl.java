/*
 * Concrete binding for the popular-sales card. It maps the inflated hierarchy into nine slots,
 * passes eight views to the superclass and keeps the card root itself. Each of the three string
 * setters stores its value, sets one dirty bit (0x1, 0x2 or 0x4), notifies listeners and requests
 * a rebind. executeBindings snapshots and clears the mask, then writes only the flagged strings
 * into the three item-name text views. Bit 0x8, set only by invalidateAll, refreshes all three at
 * once.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bririria.playgeto.R;
import com.google.android.material.card.MaterialCardView;

public class LayoutMainHomePopularSalesBindingImpl extends LayoutMainHomePopularSalesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id take slots 4 to 8. Slot 0 holds the card root, and slots 1 to 3 hold the
    // item-name views the setters write to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.popular_sales_title, 4);
    sViewsWithIds.put(R.id.food_motion, 5);
    sViewsWithIds.put(R.id.first_text, 6);
    sViewsWithIds.put(R.id.second_text, 7);
    sViewsWithIds.put(R.id.third_text, 8);
  }

  // views
  @NonNull
  private final MaterialCardView cardView;

  /**
   * -1 sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
   * narrows the mask to 0x8.
   */
  private long mDirtyFlags = -1L;

  public LayoutMainHomePopularSalesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutMainHomePopularSalesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, firstText
    // comes from slot 6 and foodMotion from slot 5.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (LottieAnimationView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8]);
    // Tags are cleared only on the root and on the three views this class writes text into.
    this.firstItemName.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.secondItemName.setTag(null);
    this.thirdItemName.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The ids 4, 29 and 34 match the ones each setter passes to notifyPropertyChanged; an unknown
    // id returns false.
    if (4 == variableId) {
      setFirstItem((String) variable);
    }
    else if (29 == variableId) {
      setSecondItem((String) variable);
    }
    else if (34 == variableId) {
      setThirdItem((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstItem(@Nullable String FirstItem) {
    this.mFirstItem = FirstItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setSecondItem(@Nullable String SecondItem) {
    this.mSecondItem = SecondItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setThirdItem(@Nullable String ThirdItem) {
    this.mThirdItem = ThirdItem;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the field count passed is 0, so only the default
    // branch exists.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask under one lock means a setter racing with this pass sets its
    // bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String firstItem = mFirstItem;
    java.lang.String secondItem = mSecondItem;
    java.lang.String thirdItem = mThirdItem;

    // For example, after only setSecondItem the mask is 0x2: 0x2 & 0x9 is 0, 0x2 & 0xa is 2 and
    // 0x2 & 0xc is 0, so only the second name updates.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstItemName, firstItem);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondItemName, secondItem);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdItemName, thirdItem);
    }
  }
}
