/*
 * Concrete data binding for the lack-of-time caution layout. mapBindings fills four slots, with
 * the root at 0 and the buy_ticket, close and sand_glass views at 1 to 3 as sViewsWithIds lists
 * them. The private constructor casts slots 1 to 3 into the base fields, keeps slot 0 as
 * mboundView0, clears its tag, sets the root tag and calls invalidateAll. With no variables, each
 * rebind only resets mDirtyFlags.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.bririria.playgeto.R;

/**
 * Concrete binding for fragment_caution_lack_time. It has no variables, so executeBindings has nothing to write.
 * Included layouts are found by their include id and bound with their own bind().
 */
public class FragmentCautionLackTimeBindingImpl extends FragmentCautionLackTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy_ticket, 1);
        sViewsWithIds.put(R.id.close, 2);
        // These slots must stay below the count 4 passed to mapBindings and match the
        // bindings[1..3] casts in the private constructor.
        sViewsWithIds.put(R.id.sand_glass, 3);
    }
    /**
     * This is kept as a plain View because nothing is bound to the root; it is used only to clear
     * its tag.
     */
    @NonNull
    private final View mboundView0;

    public FragmentCautionLackTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCautionLackTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[3]
            );
        // Slot 0 is the root that mapBindings found, and its layout tag is cleared after mapping.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Returns true for any variable id.
            return variableSet;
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

    /**
     * It starts with all bits set, but the constructor's invalidateAll overwrites it with 1,
     * because field initializers run before the constructor code that follows super.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
