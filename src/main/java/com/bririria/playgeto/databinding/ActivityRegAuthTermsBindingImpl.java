/*
 * Concrete data binding for activity_reg_auth_terms: a static table maps each view id to a slot,
 * mapBindings fills a 24-slot array from the inflated tree, and the constructor casts those slots
 * into the parent class's view fields. The layout has no variables or observed fields, so the
 * binding cycle only tracks a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. Every read and write of the flag
 * happens under the instance lock.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGCheckBox;
import com.bririria.playgeto.custom.NPGTextView;

public class ActivityRegAuthTermsBindingImpl extends ActivityRegAuthTermsBinding {
   /**
    * No included layouts, so mapBindings receives null for them.
    */
   @Nullable
   private static final IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set, so a fresh binding reports pending bindings until the first
    * executeBindings.
    */
   private long mDirtyFlags = -1L;
   /**
    * Slot 0 of the bindings array, the root ConstraintLayout of the layout.
    */
   @NonNull
   private final ConstraintLayout mboundView0;

   static {
      // Slots 1 through 23 are assigned below and slot 0 is the root, which is why mapBindings is
      // asked for 24 slots; for example cb_all_agree goes to slot 12, which the constructor casts
      // to NPGCheckBox for cbAllAgree.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.appbar_layout, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.v_pc_info_bg, 3);
      sViewsWithIds.put(R.id.v_pc_info_layout, 4);
      sViewsWithIds.put(R.id.v_pc_room_info_divider, 5);
      sViewsWithIds.put(R.id.tv_shop_name, 6);
      sViewsWithIds.put(R.id.tv_shop_address, 7);
      sViewsWithIds.put(R.id.ll_guide_text_view, 8);
      sViewsWithIds.put(R.id.tvGuideTextTitle, 9);
      sViewsWithIds.put(R.id.tvGuideTextContent, 10);
      sViewsWithIds.put(R.id.tvGuideTextLast, 11);
      sViewsWithIds.put(R.id.cb_all_agree, 12);
      sViewsWithIds.put(R.id.v_divider_all, 13);
      sViewsWithIds.put(R.id.cb_info_agree, 14);
      sViewsWithIds.put(R.id.iv_info_agree, 15);
      sViewsWithIds.put(R.id.v_divider_info_agree, 16);
      sViewsWithIds.put(R.id.cb_individual_agree, 17);
      sViewsWithIds.put(R.id.iv_individual_agree, 18);
      sViewsWithIds.put(R.id.v_app_event_info_night_divider, 19);
      sViewsWithIds.put(R.id.cb_pc_event_info_agree, 20);
      sViewsWithIds.put(R.id.v_pc_event_info_divider, 21);
      sViewsWithIds.put(R.id.cb_pc_event_info_night_agree, 22);
      sViewsWithIds.put(R.id.tv_user_reg_next, 23);
   }

   public ActivityRegAuthTermsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, mapBindings(component, root, 24, sIncludes, sViewsWithIds));
   }

   private ActivityRegAuthTermsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Passes 0 as localFieldCount because no observable fields are tracked; each cast index must
      // agree with the id table above or the wrong view lands in a field.
      super(component, root, 0, (AppBarLayout)bindings[1], (NPGCheckBox)bindings[12], (NPGCheckBox)bindings[17], (NPGCheckBox)bindings[14], (NPGCheckBox)bindings[20], (NPGCheckBox)bindings[22], (ImageView)bindings[18], (ImageView)bindings[15], (LinearLayout)bindings[8], (MaterialToolbar)bindings[2], (NPGTextView)bindings[10], (NPGTextView)bindings[11], (NPGTextView)bindings[9], (NPGTextView)bindings[7], (NPGTextView)bindings[6], (NPGTextView)bindings[23], (View)bindings[19], (View)bindings[13], (View)bindings[16], (View)bindings[21], (View)bindings[3], (View)bindings[4], (View)bindings[5]);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clears the tag on the root view.
      this.mboundView0.setTag((Object)null);
      // Records this binding on the root view so later bind lookups for the same view can find it.
      this.setRootTag(root);
      // Marks the binding dirty and requests a rebind so an initial binding pass is scheduled.
      this.invalidateAll();
   }

   protected void executeBindings() {
      synchronized(this) {
         // There are no expressions to apply, so executing bindings only clears the dirty state.
         this.mDirtyFlags = 0L;
      }
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any non-zero value, including the initial -1, counts as pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so no change ever triggers a rebind.
      return false;
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable as set while storing nothing, as the layout declares no variables.
      return true;
   }
}
