/*
 * Implements the inventory category item binding. Setters store image or title, set a dirty bit
 * under the object lock, notify observers and request a rebind. executeBindings takes and clears
 * the mask, then updates only the views whose bits are set. The constructor maps three views,
 * clears their tags and marks everything dirty, so the first pass writes both views.
 */
package com.bririria.playgeto.databinding;

import app.support.AndroidExtensionsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bririria.playgeto.custom.NPGTextView;

public class LayoutInventoryCategoryItemBindingImpl extends LayoutInventoryCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutInventoryCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 is vwIcon and 2 is
        // tvCategory, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutInventoryCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NPGTextView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.vwIcon.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes both views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    // Variable ids: 8 is image, 35 is title.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setImage((Integer) variable);
        }
        else if (35 == variableId) {
            setTitle((String) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable is not part of this
            // layout. A value of the wrong type throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable Integer Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock. A setter that runs during the
            // bindings sets a fresh bit, and its change is applied on the next pass rather than
            // lost.
            mDirtyFlags = 0;
        }
        Integer image = mImage;
        String title = mTitle;
        int imageSafeUnboxComputedForImage = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null image into 0, and that 0 is what setBackgroundRes then
                // receives.
                imageSafeUnboxComputedForImage = ViewDataBinding.safeUnbox(image);
        }
        // Mask 0x6 means title or full rebind. After only setTitle the mask is 0x2: this test
        // passes, the 0x5 tests fail, and vwIcon is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategory, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            AndroidExtensionsKt.setBackgroundRes(this.vwIcon, imageSafeUnboxComputedForImage);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): title
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
