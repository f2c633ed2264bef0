/*
 * Binds the "more" layout to its seventeen slots and keeps six included menu bindings in step with
 * it. Slot 1 is a LinearLayoutCompat that holds the six menu includes. The binding observes these
 * six children as local fields 0 to 5, and each child sets its own dirty bit. Bit 0x40 stands for
 * the fixed icon and title assignments made on a full pass. Invalidation, pending checks, the
 * lifecycle owner and binding passes are each passed on to all six children so the whole tree
 * updates together. The sections at slots 2 and 3 are wrapped with bind() and are not observed.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.sdk.R;

public class FragmentMainMoreBindingImpl extends FragmentMainMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots: 0 is the root, 1 is the container of the includes, 2 and 3
        // are sections found by id, 4 to 9 are the included menus, and 10 to 16 are plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The three arrays line up by position: the i-th layout name, target slot and layout id
        // belong together. For example, the second entry puts a payment item into slot 5, which
        // becomes menuPaymentGetoApp.
        sIncludes.setIncludes(1, 
            new String[] {"layout_my_menu_item", "layout_my_menu_payment_item", "layout_my_menu_payment_item", "layout_my_menu_item", "layout_my_menu_item", "layout_my_menu_item"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_my_menu_item,
                R.layout.layout_my_menu_payment_item,
                R.layout.layout_my_menu_payment_item,
                R.layout.layout_my_menu_item,
                R.layout.layout_my_menu_item,
                R.layout.layout_my_menu_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are not in the include table, so they arrive as plain views and the
        // constructor wraps them with bind().
        sViewsWithIds.put(R.id.user_info, 2);
        sViewsWithIds.put(R.id.my_point, 3);
        sViewsWithIds.put(R.id.appbarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.setting, 12);
        sViewsWithIds.put(R.id.event_banner, 13);
        sViewsWithIds.put(R.id.event_banner_indicator, 14);
        sViewsWithIds.put(R.id.service_terms, 15);
        sViewsWithIds.put(R.id.privacy_terms, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentMainMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 must equal the highest slot used, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMainMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches the six observed children, numbered as in the flag table below. The
        // slots are read out of order: bindings[9] is menuCs and bindings[4] is menuMyPcShop.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.bririria.playgeto.databinding.LayoutMyMenuItemBinding) bindings[9]
            , (com.bririria.playgeto.databinding.LayoutMyMenuItemBinding) bindings[8]
            , (com.bririria.playgeto.databinding.LayoutMyMenuItemBinding) bindings[4]
            , (com.bririria.playgeto.databinding.LayoutMyMenuItemBinding) bindings[7]
            , (com.bririria.playgeto.databinding.LayoutMyMenuPaymentItemBinding) bindings[5]
            , (com.bririria.playgeto.databinding.LayoutMyMenuPaymentItemBinding) bindings[6]
            , (bindings[3] != null) ? com.bririria.playgeto.databinding.LayoutMyPointBinding.bind((android.view.View) bindings[3]) : null
            , (com.bririria.playgeto.custom.NPGTextView) bindings[16]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (bindings[2] != null) ? com.bririria.playgeto.databinding.LayoutMyUserInfoBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // These calls register this binding as each child's container, so rebind requests from the
        // children are routed through this one.
        setContainedBinding(this.menuCs);
        setContainedBinding(this.menuFaq);
        setContainedBinding(this.menuMyPcShop);
        setContainedBinding(this.menuNotice);
        setContainedBinding(this.menuPaymentGetoApp);
        setContainedBinding(this.menuPaymentKakaoPay);
        setRootTag(root);
        // Requests the first pass, which sets every menu icon and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set here. The children are invalidated one by one below, and 0x40
                // alone drives the fixed icon and title setup.
                mDirtyFlags = 0x40L;
        }
        menuMyPcShop.invalidateAll();
        menuPaymentGetoApp.invalidateAll();
        menuPaymentKakaoPay.invalidateAll();
        menuNotice.invalidateAll();
        menuFaq.invalidateAll();
        menuCs.invalidateAll();
        // The rebind is requested only after every child is marked, so one pass covers them all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or any child has some. The checks stop at the first
            // child that reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuMyPcShop.hasPendingBindings()) {
            return true;
        }
        if (menuPaymentGetoApp.hasPendingBindings()) {
            return true;
        }
        if (menuPaymentKakaoPay.hasPendingBindings()) {
            return true;
        }
        if (menuNotice.hasPendingBindings()) {
            return true;
        }
        if (menuFaq.hasPendingBindings()) {
            return true;
        }
        if (menuCs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as the parent, so the parent and children observe with
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        menuMyPcShop.setLifecycleOwner(lifecycleOwner);
        menuPaymentGetoApp.setLifecycleOwner(lifecycleOwner);
        menuPaymentKakaoPay.setLifecycleOwner(lifecycleOwner);
        menuNotice.setLifecycleOwner(lifecycleOwner);
        menuFaq.setLifecycleOwner(lifecycleOwner);
        menuCs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag table: 0 is menuPaymentGetoApp and 5 is
        // menuPaymentKakaoPay. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuPaymentGetoApp((com.bririria.playgeto.databinding.LayoutMyMenuPaymentItemBinding) object, fieldId);
            case 1 :
                return onChangeMenuNotice((com.bririria.playgeto.databinding.LayoutMyMenuItemBinding) object, fieldId);
            case 2 :
                return onChangeMenuFaq((com.bririria.playgeto.databinding.LayoutMyMenuItemBinding) object, fieldId);
            case 3 :
                return onChangeMenuMyPcShop((com.bririria.playgeto.databinding.LayoutMyMenuItemBinding) object, fieldId);
            case 4 :
                return onChangeMenuCs((com.bririria.playgeto.databinding.LayoutMyMenuItemBinding) object, fieldId);
            case 5 :
                return onChangeMenuPaymentKakaoPay((com.bririria.playgeto.databinding.LayoutMyMenuPaymentItemBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeMenuPaymentGetoApp(com.bririria.playgeto.databinding.LayoutMyMenuPaymentItemBinding MenuPaymentGetoApp, int fieldId) {
        // Only a change to the whole child sets a bit. Returning true lets the library schedule a
        // pass, while any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuNotice(com.bririria.playgeto.databinding.LayoutMyMenuItemBinding MenuNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuFaq(com.bririria.playgeto.databinding.LayoutMyMenuItemBinding MenuFaq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuMyPcShop(com.bririria.playgeto.databinding.LayoutMyMenuItemBinding MenuMyPcShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuCs(com.bririria.playgeto.databinding.LayoutMyMenuItemBinding MenuCs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is last of the child bits. executeBindings tests only 0x40, so bits 0x1 to 0x20
     * just force a pass that reruns the children.
     */
    private boolean onChangeMenuPaymentKakaoPay(com.bririria.playgeto.databinding.LayoutMyMenuPaymentItemBinding MenuPaymentKakaoPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs only while 0x40 is set, which happens at the start and after
        // invalidateAll. For example, 0x40 sets all twelve icons and titles, while 0x2 alone skips
        // them.
        if ((dirtyFlags & 0x40L) != 0) {
            // AppCompatResources resolves the drawable against the root's context, including
            // vector drawables on older platform versions.
            this.menuCs.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_menu_cs));
            this.menuCs.setTitle(getRoot().getResources().getString(R.string.more_menu_cs));
            this.menuFaq.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_menu_faq));
            this.menuFaq.setTitle(getRoot().getResources().getString(R.string.more_menu_faq));
            this.menuMyPcShop.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_menu_mypc));
            this.menuMyPcShop.setTitle(getRoot().getResources().getString(R.string.more_menu_my_pc_shop));
            this.menuNotice.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_menu_notice));
            this.menuNotice.setTitle(getRoot().getResources().getString(R.string.more_menu_notice));
            this.menuPaymentGetoApp.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_menu_getopay));
            this.menuPaymentGetoApp.setTitle(getRoot().getResources().getString(R.string.more_menu_payment_geto_app));
            this.menuPaymentKakaoPay.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_menu_kakaopay));
            this.menuPaymentKakaoPay.setTitle(getRoot().getResources().getString(R.string.more_menu_payment_kakao_pay));
        }
        // The children run after the setters above, so anything those setters left pending is
        // flushed in this same pass.
        executeBindingsOn(menuMyPcShop);
        executeBindingsOn(menuPaymentGetoApp);
        executeBindingsOn(menuPaymentKakaoPay);
        executeBindingsOn(menuNotice);
        executeBindingsOn(menuFaq);
        executeBindingsOn(menuCs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuPaymentGetoApp
        flag 1 (0x2L): menuNotice
        flag 2 (0x4L): menuFaq
        flag 3 (0x8L): menuMyPcShop
        flag 4 (0x10L): menuCs
        flag 5 (0x20L): menuPaymentKakaoPay
        flag 6 (0x40L): null
    flag mapping end*/
}
