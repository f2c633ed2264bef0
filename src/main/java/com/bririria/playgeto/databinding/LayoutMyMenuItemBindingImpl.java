/*
 * Binds a menu row layout to two variables, a title string and an icon drawable, and tracks which
 * ones changed in a bit mask so a rebind touches only the affected views. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the mask,
 * writes the title into menuTitle, and sets the icon as anchor's background, or a fallback
 * drawable when the icon is null. invalidateAll marks everything dirty so the first pass sets both
 * views.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririria.playgeto.R;

public class LayoutMyMenuItemBindingImpl extends LayoutMyMenuItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id that has no binding expression to slot 3 of the bindings array; slots 0
        // to 2 hold the views the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_right_arrow_icon, 3);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutMyMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root container at 0, anchor at 1, menuTitle at 2 and the arrow icon view
        // at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMyMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that were used to find the bound views during mapping, since the views
        // are now held in fields.
        this.anchor.setTag(null);
        this.container.setTag(null);
        this.menuTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set both the title and the background, because no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks used in executeBindings (0x6 and 0x5), so every bound
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 35 and 7 match the ids setTitle and setIcon pass to notifyPropertyChanged; a
        // value of the wrong type throws ClassCastException, and any other id returns false.
        if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        // OR-ing keeps bits already pending from the other setter, and the lock pairs with the
        // read-and-clear in executeBindings so no bit is lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules a rebind instead of updating the view at
        // once.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a setter that runs during the bind sets
        // a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        boolean iconJavaLangObjectNull = false;
        android.graphics.drawable.Drawable iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedIcon = null;
        android.graphics.drawable.Drawable iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedGetDrawableAnchorContextIcon = null;

        // 0x6 means icon or invalidate-all. For example, if only setTitle was called the mask is
        // 0x1; 0x1 & 0x6 is 0, so the background is left alone, while 0x1 & 0x5 updates the text.
        if ((dirtyFlags & 0x6L) != 0) {

                // data binding null check
                iconJavaLangObjectNull = (icon) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if(iconJavaLangObjectNull) {
                        // Records the chosen branch in the local mask only; mDirtyFlags is not
                        // changed.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A non-null icon is used directly; a null icon falls back to a drawable resource
                // loaded with the anchor's context.
                if (iconJavaLangObjectNull) {
                    iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedIcon = icon;
                }
                else {
                    // fall back to the default arrow drawable
                    iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedGetDrawableAnchorContextIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(anchor.getContext(), R.drawable.bg_rounded_corner_square);

                        iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedIcon = iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedGetDrawableAnchorContextIcon;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The chosen drawable is applied as anchor's background, not as an image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.anchor, iconJavaLangObjectNullAnchorAndroidDrawableDrawableCallbackAnchorAndroidContentResColorsRedIcon);
        }
        // 0x5 means title or invalidate-all; a null title is passed straight to the text adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTitle, title);
        }
    }
}
