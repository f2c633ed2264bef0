package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.sdk.R;

/**
 * Binding for the PC room screen. It binds no expressions of its own. Its only work is to hold the
 * two included bottom sheet bindings and pass invalidation, the lifecycle owner and execution on
 * to them.
 */
public class ActivityMyPcRoomBindingImpl extends ActivityMyPcRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 68 must equal the count passed to mapBindings and cover slots 0 to 67. Slot 0
        // is the root, slots 1 and 2 are the includes, and slots 3 to 67 are the views with ids
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        // Both includes sit under the root (slot 0) and fill slots 1 and 2, which the constructor
        // casts to the two bottom sheet binding types. The name, slot and layout arrays are
        // matched by position.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_account_list_bottomsheet", "fragment_add_account_bottomsheet"},
            new int[] {1, 2},
            new int[] {2131558792,
                2131558793});
        // Maps each view id to its slot in the bindings array. The constructor reads these slots
        // back by index, so a slot moved here must move in the constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362010, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(2131364438, 5);
        sViewsWithIds.put(2131363558, 6);
        sViewsWithIds.put(2131363534, 7);
        sViewsWithIds.put(2131362947, 8);
        sViewsWithIds.put(2131362954, 9);
        sViewsWithIds.put(2131362934, 10);
        sViewsWithIds.put(2131362943, 11);
        sViewsWithIds.put(2131362945, 12);
        sViewsWithIds.put(2131362933, 13);
        sViewsWithIds.put(2131364490, 14);
        sViewsWithIds.put(2131362262, 15);
        sViewsWithIds.put(2131362851, 16);
        sViewsWithIds.put(2131364636, 17);
        sViewsWithIds.put(2131364520, 18);
        sViewsWithIds.put(2131362951, 19);
        sViewsWithIds.put(2131364665, 20);
        sViewsWithIds.put(2131364335, 21);
        sViewsWithIds.put(2131363660, 22);
        sViewsWithIds.put(2131364529, 23);
        sViewsWithIds.put(2131364528, 24);
        sViewsWithIds.put(2131364654, 25);
        sViewsWithIds.put(2131363677, 26);
        sViewsWithIds.put(2131363679, 27);
        sViewsWithIds.put(2131364534, 28);
        sViewsWithIds.put(2131364533, 29);
        sViewsWithIds.put(2131363549, 30);
        sViewsWithIds.put(2131362265, 31);
        sViewsWithIds.put(2131364532, 32);
        sViewsWithIds.put(2131364379, 33);
        sViewsWithIds.put(2131363092, 34);
        sViewsWithIds.put(2131362709, 35);
        sViewsWithIds.put(2131363887, 36);
        sViewsWithIds.put(2131363895, 37);
        sViewsWithIds.put(2131363885, 38);
        sViewsWithIds.put(2131363884, 39);
        sViewsWithIds.put(2131363886, 40);
        sViewsWithIds.put(2131363565, 41);
        sViewsWithIds.put(2131363570, 42);
        sViewsWithIds.put(2131363566, 43);
        sViewsWithIds.put(2131363567, 44);
        sViewsWithIds.put(2131363568, 45);
        sViewsWithIds.put(2131363569, 46);
        sViewsWithIds.put(2131363571, 47);
        sViewsWithIds.put(2131363572, 48);
        sViewsWithIds.put(2131363552, 49);
        sViewsWithIds.put(2131363554, 50);
        sViewsWithIds.put(2131363553, 51);
        sViewsWithIds.put(2131363555, 52);
        sViewsWithIds.put(2131363557, 53);
        sViewsWithIds.put(2131363556, 54);
        sViewsWithIds.put(2131363562, 55);
        sViewsWithIds.put(2131363564, 56);
        sViewsWithIds.put(2131363563, 57);
        sViewsWithIds.put(2131363099, 58);
        sViewsWithIds.put(2131363561, 59);
        sViewsWithIds.put(2131363551, 60);
        sViewsWithIds.put(2131362529, 61);
        sViewsWithIds.put(2131364486, 62);
        sViewsWithIds.put(2131363101, 63);
        sViewsWithIds.put(2131363098, 64);
        sViewsWithIds.put(2131364371, 65);
        sViewsWithIds.put(2131361859, 66);
        sViewsWithIds.put(2131361923, 67);
    }
    /**
     * Dirty bits: 0x1 means the add-account sheet changed, 0x2 the account-list sheet changed, and
     * 0x4 asks for a full rebind. The field starts at -1, so every bit is set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyPcRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityMyPcRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields. onFieldChange answers ids 0 and 1 only.
        super(bindingComponent, root, 2
            , (com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBinding) bindings[1]
            , (android.view.View) bindings[66]
            , (com.bririria.playgeto.databinding.FragmentAddAccountBottomsheetBinding) bindings[2]
            , (android.view.View) bindings[67]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[34]
            , (android.view.View) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (com.kakao.vectormap.MapView) bindings[63]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[30]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[51]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[54]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[57]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[43]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[44]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[45]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[46]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[42]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[47]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[39]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[37]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[21]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[5]
            , (android.widget.ImageView) bindings[62]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[14]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[23]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[32]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[17]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            );
        // Marks both includes as contained, so a rebind they request is routed through this
        // binding.
        this.setContainedBinding(this.accountListBottomsheet);
        this.setContainedBinding(this.addAccountBottomsheet);
        // Clears the tag the layout left on this view so it is not read as a binding tag.
        // setRootTag then ties the root view to this binding for later lookups.
        this.myPcRoomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 alone already stands for everything and earlier
        // bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, since this binding has no state of its own that
        // would make them rebind.
        accountListBottomsheet.invalidateAll();
        addAccountBottomsheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The includes are checked
        // afterwards, outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountListBottomsheet.hasPendingBindings()) {
            return true;
        }
        if (addAccountBottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout stores no variables. Any id is answered with true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so anything they observe follows the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        accountListBottomsheet.setLifecycleOwner(lifecycleOwner);
        addAccountBottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeAccountListBottomsheet((com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBinding) object, fieldId);
        }
        return onChangeAddAccountBottomsheet((com.bririria.playgeto.databinding.FragmentAddAccountBottomsheetBinding) object, fieldId);
    }

    private boolean onChangeAccountListBottomsheet(com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBinding accountListBottomsheet, int fieldId) {
        // Only field id 0 of the included binding sets a dirty bit. Other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeAddAccountBottomsheet(com.bririria.playgeto.databinding.FragmentAddAccountBottomsheetBinding addAccountBottomsheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change that arrives during their pass
        // sets a bit again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(accountListBottomsheet);
        executeBindingsOn(addAccountBottomsheet);
    }

}
