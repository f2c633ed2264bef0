/*
 * Implements the ticket item binding. Each of four string setters sets one dirty bit and requests
 * a rebind, and executeBindings copies the changed strings into the hours, minutes, price and
 * title views. Bit 0x10 marks a full refresh and is part of every mask, so the invalidateAll call
 * in the constructor makes the first pass write all four views. This class holds the root
 * MaterialCardView and the three views registered in sViewsWithIds but never writes to them.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutPaymentProductTicketItemBindingImpl extends LayoutPaymentProductTicketItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings places the views with these ids at indexes 5, 6 and 7; the constructor hands
    // those slots to ticket, hour and minute respectively.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_icon, 5);
    sViewsWithIds.put(R.id.hour_icon, 6);
    sViewsWithIds.put(R.id.minute_icon, 7);
  }

  @NonNull
  private final com.google.android.material.card.MaterialCardView rootCard;

  // dirty flag
  private long mDirtyFlags = -1;

  public LayoutPaymentProductTicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The bindings array has 8 slots: the root at 0, title, hours, minutes and price at 1 to 4,
    // and the three id-registered views at 5 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutPaymentProductTicketItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Tags are reset only on the root and on the views at indexes 1 to 4; hour, minute and ticket
    // keep their tags.
    this.hours.setTag(null);
    this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    this.minutes.setTag(null);
    this.price.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits, including the initial value of -1, with only the full-refresh
      // bit.
      mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    // Ids 20 to 23 select hours, minutes, name and price; any other id returns false, and a value
    // that is not a String throws ClassCastException.
    if (21 == variableId) {
      setProductMinutes((String) variable);
    }
    else if (23 == variableId) {
      setProductPrice((String) variable);
    }
    else if (22 == variableId) {
      setProductName((String) variable);
    }
    else if (20 == variableId) {
      setProductHours((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProductHours(@Nullable String ProductHours) {
    this.mProductHours = ProductHours;
    synchronized(this) {
      // Bit layout: 0x1 minutes, 0x2 price, 0x4 name, 0x8 hours, 0x10 full refresh.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  public void setProductMinutes(@Nullable String ProductMinutes) {
    this.mProductMinutes = ProductMinutes;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  public void setProductName(@Nullable String ProductName) {
    this.mProductName = ProductName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  public void setProductPrice(@Nullable String ProductPrice) {
    this.mProductPrice = ProductPrice;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every id falls through to default and returns false.
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and zeroed in one locked step, so a setter that runs during the pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productMinutes = mProductMinutes;
    java.lang.String productPrice = mProductPrice;
    java.lang.String productName = mProductName;
    java.lang.String productHours = mProductHours;
    // Example: after only setProductHours, dirtyFlags is 0x8. 0x8 & 0x18 is nonzero, so hours is
    // written, while 0x11, 0x12 and 0x14 all give 0, so the other views keep their text.
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hours, productHours);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minutes, productMinutes);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, productPrice);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The title view shows productName.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productName);
    }
  }
}
