/*
 * Abstract data binding for activity_reg_user_info that exposes its views as final fields,
 * including two nested bindings, vwNotice1 and vwNotice2, of type ViewGuideItemLayoutBinding. The
 * bind and inflate overloads without a component supply DataBindingUtil's default component and
 * delegate to the overloads that take one, which call ViewDataBinding.bind or inflateInternal with
 * the activity_reg_user_info layout id and cast the result to this type. The protected constructor
 * receives the views from a subclass and passes the component, root and field count to
 * ViewDataBinding first.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextInputEditText;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivityRegUserInfoBinding extends ViewDataBinding {
   @NonNull
   public final AppBarLayout appbarLayout;
   @NonNull
   public final ConstraintLayout clRoot;
   @NonNull
   public final NPGTextInputEditText etUserID;
   @NonNull
   public final NPGTextInputEditText etUserPW;
   @NonNull
   public final ImageView ivUserIdClear;
   @NonNull
   public final ImageView ivUserPWClear;
   @NonNull
   public final MaterialToolbar toolbar;
   @NonNull
   public final NPGTextView tvGuideTextTitle;
   @NonNull
   public final NPGTextView tvNoticeTitle;
   @NonNull
   public final NPGTextView tvShopAddress;
   @NonNull
   public final NPGTextView tvShopName;
   @NonNull
   public final NPGTextView tvUserRegComplete;
   @NonNull
   public final View vPCInfoBG;
   @NonNull
   public final View vPCInfoLayout;
   @NonNull
   public final View vPCRoomInfoDivider;
   /**
    * A binding object rather than a view, so the views inside it are reached through its own
    * fields.
    */
   @NonNull
   public final ViewGuideItemLayoutBinding vwNotice1;
   @NonNull
   public final ViewGuideItemLayoutBinding vwNotice2;

   /**
    * The view must come from activity_reg_user_info, since the result is cast to this type.
    */
   public static ActivityRegUserInfoBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityRegUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent and attachToParent are passed through unchanged to the overload that takes a
      // component.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityRegUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only if the binding ViewDataBinding produces for this layout id is this
      // type.
      return (ActivityRegUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_reg_user_info);
   }

   @Deprecated
   @NonNull
   public static ActivityRegUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (ActivityRegUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg_user_info, parent, attachToParent, component);
   }

   @NonNull
   public static ActivityRegUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityRegUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Uses a null parent and no attaching, so the returned binding's root is detached until the
      // caller adds it somewhere.
      return (ActivityRegUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg_user_info, (ViewGroup)null, false, component);
   }

   /**
    * Stores the views only after super has received the component, root and localFieldCount; the
    * argument order must match what the subclass passes.
    */
   protected ActivityRegUserInfoBinding(Object component, View root, int localFieldCount, AppBarLayout appbarLayout, ConstraintLayout clRoot, NPGTextInputEditText etUserID, NPGTextInputEditText etUserPW, ImageView ivUserIdClear, ImageView ivUserPWClear, MaterialToolbar toolbar, NPGTextView tvGuideTextTitle, NPGTextView tvNoticeTitle, NPGTextView tvShopAddress, NPGTextView tvShopName, NPGTextView tvUserRegComplete, View vPCInfoBG, View vPCInfoLayout, View vPCRoomInfoDivider, ViewGuideItemLayoutBinding vwNotice1, ViewGuideItemLayoutBinding vwNotice2) {
      super(component, root, localFieldCount);
      this.appbarLayout = appbarLayout;
      this.clRoot = clRoot;
      this.etUserID = etUserID;
      this.etUserPW = etUserPW;
      this.ivUserIdClear = ivUserIdClear;
      this.ivUserPWClear = ivUserPWClear;
      this.toolbar = toolbar;
      this.tvGuideTextTitle = tvGuideTextTitle;
      this.tvNoticeTitle = tvNoticeTitle;
      this.tvShopAddress = tvShopAddress;
      this.tvShopName = tvShopName;
      this.tvUserRegComplete = tvUserRegComplete;
      this.vPCInfoBG = vPCInfoBG;
      this.vPCInfoLayout = vPCInfoLayout;
      this.vPCRoomInfoDivider = vPCRoomInfoDivider;
      this.vwNotice1 = vwNotice1;
      this.vwNotice2 = vwNotice2;
   }
}
