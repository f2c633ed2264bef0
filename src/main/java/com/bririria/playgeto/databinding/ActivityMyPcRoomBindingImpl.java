/*
 * Connects the my-PC-room activity layout to its view fields and to two included bottom-sheet
 * bindings. Static tables tell mapBindings which slot in a 68-entry array each include or
 * id-bearing view lands in. The private constructor casts those slots into the base-class fields,
 * registers both child bindings and triggers the first bind. mDirtyFlags, guarded by synchronizing
 * on this, records pending work: onFieldChange sets a bit when a child changes, invalidateAll sets
 * the 0x4 bit, and executeBindings clears the flags and forwards execution to the children. No
 * variables are bound on this layout itself.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.sdk.R;

public class ActivityMyPcRoomBindingImpl extends ActivityMyPcRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 68 is the total slot count: slot 0 is the root, 1 and 2 are the included layouts, and 3
        // to 67 are the id-bearing views below; it must equal the size passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        // Both includes sit directly under slot 0, the root view; their bindings are stored at
        // indexes 1 and 2 and inflated from the two listed layouts in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_account_list_bottomsheet", "fragment_add_account_bottomsheet"},
            new int[] {1, 2},
            new int[] {R.layout.fragment_account_list_bottomsheet,
                R.layout.fragment_add_account_bottomsheet});
        // Maps each view id to a fixed slot in the bindings array, and these indexes have to agree
        // with the casts in the private constructor; for example, R.id.toolbar goes to 4 and
        // bindings[4] is cast to MaterialToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvMyPCAdd, 5);
        sViewsWithIds.put(R.id.pc_shop_info, 6);
        sViewsWithIds.put(R.id.pay_info, 7);
        sViewsWithIds.put(R.id.iv_point, 8);
        sViewsWithIds.put(R.id.iv_time_coupon, 9);
        sViewsWithIds.put(R.id.iv_geto_app, 10);
        sViewsWithIds.put(R.id.iv_kakao, 11);
        sViewsWithIds.put(R.id.iv_new, 12);
        sViewsWithIds.put(R.id.iv_event, 13);
        sViewsWithIds.put(R.id.tv_shop_name, 14);
        sViewsWithIds.put(R.id.cl_user_info_layout, 15);
        sViewsWithIds.put(R.id.id_info_layout, 16);
        sViewsWithIds.put(R.id.view_user_change, 17);
        sViewsWithIds.put(R.id.tv_user_id, 18);
        sViewsWithIds.put(R.id.iv_select_id, 19);
        sViewsWithIds.put(R.id.vw_button_barrier, 20);
        sViewsWithIds.put(R.id.tvAddPCShopID, 21);
        sViewsWithIds.put(R.id.recent_visit_layout, 22);
        sViewsWithIds.put(R.id.tv_user_recent_visit_title, 23);
        sViewsWithIds.put(R.id.tv_user_recent_visit, 24);
        sViewsWithIds.put(R.id.visit_report, 25);
        sViewsWithIds.put(R.id.remain_time_bubble, 26);
        sViewsWithIds.put(R.id.remain_time_layout, 27);
        sViewsWithIds.put(R.id.tv_user_remain_time_title, 28);
        sViewsWithIds.put(R.id.tv_user_remain_time, 29);
        sViewsWithIds.put(R.id.payment_time, 30);
        sViewsWithIds.put(R.id.cl_user_register_layout, 31);
        sViewsWithIds.put(R.id.tv_user_register, 32);
        sViewsWithIds.put(R.id.tvEventLayout, 33);
        sViewsWithIds.put(R.id.m_event_list, 34);
        sViewsWithIds.put(R.id.event_indicator, 35);
        sViewsWithIds.put(R.id.tag_list_layout, 36);
        sViewsWithIds.put(R.id.tag_title, 37);
        sViewsWithIds.put(R.id.tag_join, 38);
        sViewsWithIds.put(R.id.tag_explain, 39);
        sViewsWithIds.put(R.id.tag_list, 40);
        sViewsWithIds.put(R.id.pc_shop_spec, 41);
        sViewsWithIds.put(R.id.pc_shop_spec_title, 42);
        sViewsWithIds.put(R.id.pc_shop_spec_cpu, 43);
        sViewsWithIds.put(R.id.pc_shop_spec_cpu_info, 44);
        sViewsWithIds.put(R.id.pc_shop_spec_ram, 45);
        sViewsWithIds.put(R.id.pc_shop_spec_ram_info, 46);
        sViewsWithIds.put(R.id.pc_shop_spec_vga, 47);
        sViewsWithIds.put(R.id.pc_shop_spec_vga_info, 48);
        sViewsWithIds.put(R.id.pc_shop_comfort, 49);
        sViewsWithIds.put(R.id.pc_shop_comfort_title, 50);
        sViewsWithIds.put(R.id.pc_shop_comfort_info, 51);
        sViewsWithIds.put(R.id.pc_shop_gaming_equip, 52);
        sViewsWithIds.put(R.id.pc_shop_gaming_equip_title, 53);
        sViewsWithIds.put(R.id.pc_shop_gaming_equip_info, 54);
        sViewsWithIds.put(R.id.pc_shop_seat, 55);
        sViewsWithIds.put(R.id.pc_shop_seat_title, 56);
        sViewsWithIds.put(R.id.pc_shop_seat_info, 57);
        sViewsWithIds.put(R.id.m_map_layout, 58);
        sViewsWithIds.put(R.id.pc_shop_location_title, 59);
        sViewsWithIds.put(R.id.pc_shop_address_info, 60);
        sViewsWithIds.put(R.id.copy_address, 61);
        sViewsWithIds.put(R.id.tv_share, 62);
        sViewsWithIds.put(R.id.m_map_view, 63);
        sViewsWithIds.put(R.id.m_map_cover_view, 64);
        sViewsWithIds.put(R.id.tvDeletePCShopID, 65);
        // Slots 66 and 67 are passed to the base constructor right after the binding of the bottom
        // sheet each one accompanies, not in slot order.
        sViewsWithIds.put(R.id.account_list_dim, 66);
        sViewsWithIds.put(R.id.add_account_shadow, 67);
    }
    /**
     * Bit 0x1 marks a change in addAccountBottomsheet, 0x2 a change in accountListBottomsheet and
     * 0x4 a full invalidation; starting at -1 sets every bit, and the constructor's invalidateAll
     * then replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 68-slot array from the two static tables before the
     * private constructor reads it.
     */
    public ActivityMyPcRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityMyPcRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included bottom sheet, matching
        // local ids 0 and 1 in onFieldChange; the cast arguments follow the base constructor's
        // parameter order, so bindings[1] comes first and bindings[66] second.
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
        // Registering both children links them to this binding, whose executeBindings later runs
        // their pending bindings.
        this.setContainedBinding(this.accountListBottomsheet);
        this.setContainedBinding(this.addAccountBottomsheet);
        // bindings[0] is the CoordinatorLayout root; its layout tag is cleared, and setRootTag
        // then stores this binding on the root so a later bind on the same view can find it.
        this.myPcRoomLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both sheets are executed without waiting for a change to
        // arrive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards only the flag write; child invalidation and requestRebind run outside
        // it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated as well, so the next executeBindings rebinds both sheets
        // completely and not just this binding.
        accountListBottomsheet.invalidateAll();
        addAccountBottomsheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then each child in turn; pending work in
        // either sheet counts as pending here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; every id gets true and the value is not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both sheets so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        accountListBottomsheet.setLifecycleOwner(lifecycleOwner);
        addAccountBottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is addAccountBottomsheet and 1 is accountListBottomsheet; any other id
        // returns false and marks nothing dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeAccountListBottomsheet((com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBinding) object, fieldId);
        }
        return onChangeAddAccountBottomsheet((com.bririria.playgeto.databinding.FragmentAddAccountBottomsheetBinding) object, fieldId);
    }

    private boolean onChangeAccountListBottomsheet(com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBinding accountListBottomsheet, int fieldId) {
        // Only fieldId 0 sets bit 0x2: flags 0x0 become 0x2 and true is returned, while any other
        // fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeAddAccountBottomsheet(com.bririria.playgeto.databinding.FragmentAddAccountBottomsheetBinding addAccountBottomsheet, int fieldId) {
        // Only fieldId 0 sets bit 0x1; for example, flags already at 0x2 become 0x3, so both
        // sheets' changes stay recorded together.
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
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during execution
            // sets its bit again and is handled by the next pass instead of being erased.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly; the whole pass consists of running each
        // sheet's pending bindings.
        executeBindingsOn(accountListBottomsheet);
        executeBindingsOn(addAccountBottomsheet);
    }

}
